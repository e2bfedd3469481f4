/*
 * Builds each "more options" bottom sheet, wires the caller's callbacks into it and shows it,
 * tagged with the sheet class's simple name. The video and channel sheets attach to the calling
 * fragment's childFragmentManager, which ties them to that fragment. The other sheets use the
 * FragmentManager the caller supplies. The class and lesson variants return the shown dialog so
 * callers keep a handle to it. The injected Context is not read by any method here.
 */
package tv.standard.nebula.main.view.managers

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog
import tv.standard.nebula.classes.dialogs.view.LessonMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.dialogs.views.ChannelMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.dialogs.views.PodcastMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.dialogs.views.PodcastShowMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

class GlobalDialogsNavigation @Inject constructor(
    private val context: Context
) : DialogsNavigation {
    override fun openVideoMoreOptionsBottomDialog(
        from: Fragment,
        video: VideoDetail,
        onWatchProgressCleared: (VideoDetail, DialogFragment) -> Unit,
        onVideoMarkAsWatchedListener: (VideoDetail, DialogFragment) -> Unit,
        onVideoAddedToWatchLaterListener: (VideoDetail, DialogFragment) -> Unit,
        onVideoRemovedFromWatchLaterListener: (VideoDetail, DialogFragment) -> Unit,
        customizeBlock: (DialogFragment) -> Unit
    ) {
        // customizeBlock runs on the new instance before listeners are set and before show, so
        // whatever it configures is already in place when the sheet appears.
        val dialog = VideoMoreOptionsBottomSheetDialog.newInstance(video).also {
            customizeBlock.invoke(it)
        }
        // Each wrapper drops the sheet's own second argument and passes the captured `dialog`
        // instead. Callers therefore always receive this exact sheet instance.
        dialog.setupListeners(
            onProgressCleared = { updatedVideo, _ ->
                onWatchProgressCleared.invoke(updatedVideo, dialog)
            },
            onMarkedAsWatchedListener = { watchedVideo, _ ->
                onVideoMarkAsWatchedListener.invoke(watchedVideo, dialog)
            },
            onVideoAddedToWatchLaterListener = { updatedVideo, _ ->
                onVideoAddedToWatchLaterListener.invoke(updatedVideo, dialog)
            },
            onVideoRemovedFromWatchLaterListener = { updatedVideo, _ ->
                onVideoRemovedFromWatchLaterListener.invoke(updatedVideo, dialog)
            }
        )
        // Because the sheet is shown on childFragmentManager, it is removed along with the calling
        // fragment.
        dialog.show(
            from.childFragmentManager,
            VideoMoreOptionsBottomSheetDialog::class.java.simpleName
        )
    }

    override fun openChannelMoreOptionsBottomDialog(
        fragment: Fragment,
        channel: Channel,
        showThumbnail: Boolean,
        onChannelUpdateListener: (Channel, DialogFragment) -> Unit
    ) {
        val dialog =
            ChannelMoreOptionsBottomSheetDialog.newInstance(channel, showThumbnail)

        // The caller's callback is handed over unchanged, with no wrapping as in the video sheet.
        dialog.setupListener(onChannelUpdateListener)

        dialog.show(
            fragment.childFragmentManager,
            ChannelMoreOptionsBottomSheetDialog::class.java.simpleName
        )
    }

    override fun openEpisodeMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        episode: Episode,
        episodeDialogActionsListener: EpisodeDialogActionsListener?
    ) {
        val dialog = PodcastMoreOptionsBottomSheetDialog.newInstance(episode)
        // The listener may be null and is passed through as is. The sheet's setupListener decides
        // what a null means.
        dialog.setupListener(episodeDialogActionsListener)
        dialog.show(
            fragmentManager,
            PodcastMoreOptionsBottomSheetDialog::class.java.simpleName
        )
    }

    override fun openPodcastShowMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        podcast: Podcast,
        onPodcastShowUpdateListener: (Podcast, DialogFragment) -> Unit
    ) {
        val dialog =
            PodcastShowMoreOptionsBottomSheetDialog.newInstance(podcast)
        dialog.setupListener(onPodcastShowUpdateListener)
        dialog.show(
            fragmentManager,
            PodcastShowMoreOptionsBottomSheetDialog::class.java.simpleName
        )
    }

    override fun openClassMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        nebulaClass: NebulaClass,
        customizeBlock: (DialogFragment) -> Unit
    ): DialogFragment {
        // As with the video sheet, customizeBlock configures the instance before show.
        val dialog = ClassMoreOptionsBottomSheetDialog.newInstance(nebulaClass).also {
            customizeBlock.invoke(it)
        }
        dialog.show(
            fragmentManager,
            ClassMoreOptionsBottomSheetDialog::class.java.simpleName
        )
        // Returned after show, so the caller gets a sheet whose show transaction has already been
        // requested.
        return dialog
    }

    override fun openLessonMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        lesson: Lesson,
        onDownload: ((Lesson, DialogFragment) -> Unit)?,
        onCancelDownload: ((Lesson, DialogFragment) -> Unit)?,
        onRemoveDownload: ((Lesson, DialogFragment) -> Unit)?,
        onMarkedAsWatched: ((Lesson, DialogFragment) -> Unit)?,
        onLessonProgressCleared: ((Lesson, DialogFragment) -> Unit)?
    ): DialogFragment {
        val dialog = LessonMoreOptionsBottomSheetDialog.newInstance(lesson)
        // The three download callbacks are wrapped to add the dialog as the second argument. If
        // one of them is null, its wrapper still exists but does nothing. The mark-as-watched and
        // progress-cleared callbacks pass through directly, possibly null, so their handling rests
        // on setListeners.
        dialog.setListeners(
            onDownload = {
                onDownload?.invoke(it, dialog)
            },
            onCancelDownload = {
                onCancelDownload?.invoke(it, dialog)
            },
            onRemoveDownload = {
                onRemoveDownload?.invoke(it, dialog)
            },
            onMarkAsWatchedListener = onMarkedAsWatched,
            onWatchProgressCleared = onLessonProgressCleared
        )
        dialog.show(
            fragmentManager,
            LessonMoreOptionsBottomSheetDialog::class.java.simpleName
        )
        // The returned dialog is the same instance the download wrappers hand to their callbacks.
        return dialog
    }
}
