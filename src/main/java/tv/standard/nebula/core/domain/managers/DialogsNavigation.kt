/*
 * Each call shows the options sheet for one kind of content and reports the user's actions through
 * callbacks. Every callback receives the affected item together with the open DialogFragment.
 * Video and channel sheets take the host Fragment, and the other sheets take a FragmentManager.
 * Only the class and lesson variants return the dialog they open.
 */
package tv.standard.nebula.core.domain.managers

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode

/**
 * Opens the more-options bottom sheets of each content type.
 */
interface DialogsNavigation {
    /**
     * customizeBlock defaults to a no-op and is handed the dialog. The four listeners cover
     * clearing progress, marking as watched, and adding to or removing from watch later.
     */
    fun openVideoMoreOptionsBottomDialog(
        from: Fragment,
        video: VideoDetail,
        onWatchProgressCleared: (VideoDetail, DialogFragment) -> Unit,
        onVideoMarkAsWatchedListener: (VideoDetail, DialogFragment) -> Unit,
        onVideoAddedToWatchLaterListener: (VideoDetail, DialogFragment) -> Unit,
        onVideoRemovedFromWatchLaterListener: (VideoDetail, DialogFragment) -> Unit,
        customizeBlock: (DialogFragment) -> Unit = {}
    )

    /**
     * showThumbnail is passed through to the sheet. Any change to the channel comes back through
     * the single onChannelUpdateListener.
     */
    fun openChannelMoreOptionsBottomDialog(
        fragment: Fragment,
        channel: Channel,
        showThumbnail: Boolean,
        onChannelUpdateListener: (Channel, DialogFragment) -> Unit
    )

    /**
     * One listener object carries all of the episode sheet's actions rather than one lambda per
     * action, and it may be null.
     */
    fun openEpisodeMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        episode: Episode,
        episodeDialogActionsListener: EpisodeDialogActionsListener?
    )

    fun openPodcastShowMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        podcast: Podcast,
        onPodcastShowUpdateListener: (Podcast, DialogFragment) -> Unit
    )

    /**
     * Returns the DialogFragment it opens, after customizeBlock has been given it.
     */
    fun openClassMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        nebulaClass: NebulaClass,
        customizeBlock: (DialogFragment) -> Unit = {}
    ): DialogFragment

    /**
     * Every action callback is nullable, so a caller passes null for an action it does not handle.
     */
    fun openLessonMoreOptionsBottomDialog(
        fragmentManager: FragmentManager,
        lesson: Lesson,
        onDownload: ((Lesson, DialogFragment) -> Unit)?,
        onCancelDownload: ((Lesson, DialogFragment) -> Unit)?,
        onRemoveDownload: ((Lesson, DialogFragment) -> Unit)?,
        onMarkedAsWatched: ((Lesson, DialogFragment) -> Unit)?,
        onLessonProgressCleared: ((Lesson, DialogFragment) -> Unit)?
    ): DialogFragment
}
