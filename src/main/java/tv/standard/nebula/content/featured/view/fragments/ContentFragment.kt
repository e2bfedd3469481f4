/*
 * Shows featured content as a vertical list of section rails, one SectionRecyclerAdapter per
 * SectionUI, all held by sectionsManager. The caller drives the loading order: the skeleton
 * appears when the view is created, contentLoaded rebuilds the rails, and hideLoading tells
 * refreshListener and removes the skeleton. Item taps are routed to AppNavigation, to in-fragment
 * navigation or to bottom-sheet dialogs. Dialog results change the rails in place through
 * sectionsManager rather than reloading. The one exception is adding to watch later when no
 * watch-later rail exists, which asks the parent FeaturedFragment to refresh.
 */
package tv.standard.nebula.content.featured.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.android.ext.android.inject
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.classes.dialogs.view.ClassMoreOptionsBottomSheetDialog
import tv.standard.nebula.commonUi.adapters.SectionRecyclerAdapter
import tv.standard.nebula.commonUi.adapters.SectionsAdapterManager
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.dialogs.views.VideoMoreOptionsBottomSheetDialog
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentContentBinding
import tv.standard.nebula.content.featured.domain.OnContentRefreshedListener
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.featured.view.listeners.ViewAllClickListener
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.ContentContextView
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.view.activities.PodcastDetailFragment
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.extensions.navigateTo
import tv.standard.ui.extensions.vertical
import tv.standard.ui.messages.managers.SkeletonManager

const val WATCH_LATER = "watch-later"

@AndroidEntryPoint
class ContentFragment : Fragment() {
    /**
     * The binding wraps this fragment's layout, so the methods that touch it, such as showLoading
     * and contentLoaded, need the view to exist.
     */
    private val binding: FragmentContentBinding by FragmentViewBindingDelegate(
        FragmentContentBinding::class.java,
        this
    )
    /**
     * Set through setContentRefreshListener and invoked only from hideLoading.
     */
    private var refreshListener: OnContentRefreshedListener? = null
    /**
     * Public so the host can set it; it receives view-all taps and is cleared in onDestroy.
     */
    var deeplinkListener: DeeplinkListener? = null

    private val skeletonManager: SkeletonManager by inject()

    @Inject
    lateinit var downloadTracker: ExoDownloadTrackerManager

    @Inject
    lateinit var navigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    /**
     * Owns every section adapter and is where all in-place item updates go; contentLoaded empties
     * it and fills it again.
     */
    private var sectionsManager: SectionsAdapterManager = SectionsAdapterManager()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skeleton stays until hideLoading is called.
        showLoading()
    }

    companion object {

        fun newInstance(): ContentFragment {
            return ContentFragment()
        }
    }

    /**
     * Builds new listener objects for each section, so they capture that section's sectionUI, for
     * example its sectionUuid and viewAllUrl for video taps.
     */
    private fun createSectionAdapter(sectionUI: SectionUI): SectionRecyclerAdapter {
        val channelClickListener = object : ItemClickListener<ChannelUI> {
            override fun onItemClick(item: ChannelUI) {
                navigation.navigateToChannelDetails(requireActivity(), item.channelId, item.title)
            }
        }

        val channelMoreOptionsListener = object : ItemClickListener<ChannelUI> {
            override fun onItemClick(item: ChannelUI) {
                // The dialog takes the domain channel, so the UI model is mapped back. The updated
                // channel the dialog returns is written into the rails.
                val channelUIMapper = ChannelUIMapper()
                dialogsNavigation.openChannelMoreOptionsBottomDialog(
                    this@ContentFragment,
                    channelUIMapper.mapReverse(item),
                    true
                ) { updatedChannel, _ ->
                    sectionsManager.updateChannel(updatedChannel)
                }
            }
        }

        val videoClickListener = object : ItemClickListener<VideoDetail> {
            override fun onItemClick(item: VideoDetail) {
                // A section whose viewAllUrl contains "watch-later" gives context ("watch-later",
                // UserPlaylist). Any other section, including one with a null viewAllUrl, gives
                // (sectionUuid, Featured).
                val isWatchLater = sectionUI.viewAllUrl?.contains("watch-later") == true
                val contextView =
                    if (isWatchLater) ContentContextView.UserPlaylist else ContentContextView.Featured
                val contextId =
                    if (isWatchLater) "watch-later" else sectionUI.sectionUuid
                val contentContext = ContentContext(
                    contextId,
                    contextView
                )
                // The context is set on the tapped object itself before it is passed on to
                // navigation.
                item.contentContext = contentContext
                navigation.navigateToVideoDetails(requireActivity(), item)
            }
        }

        val videoMoreOptionsListener = object : ItemClickListener<Pair<String, VideoDetail>> {
            override fun onItemClick(item: Pair<String, VideoDetail>) {
                // Only the video half of the pair is used; the string is ignored.
                openMoreOptionsDialogForVideo(item.second)
            }
        }
        val nebulaClassClickListener = object : ItemClickListener<NebulaClass> {
            override fun onItemClick(item: NebulaClass) {
                navigation.navigateToClassDetails(requireActivity(), item)
            }
        }
        val nebulaClassMoreOptionsListener = object : ItemClickListener<NebulaClass> {
            // The save state is fed back only when the dialog really is a
            // ClassMoreOptionsBottomSheetDialog. The rails then get a copy of the class with
            // following set to the new state.
            override fun onItemClick(nebulaClass: NebulaClass) {
                dialogsNavigation.openClassMoreOptionsBottomDialog(
                    childFragmentManager,
                    nebulaClass
                ) {
                    (it as? ClassMoreOptionsBottomSheetDialog)?.setSaveUnsaveListener { isSaved ->
                        sectionsManager.updateNebulaClass(
                            nebulaClass = nebulaClass.copy(
                                following = isSaved
                            )
                        )
                    }
                }
            }
        }
        val lessonsClickListener = object : ItemClickListener<Lesson> {
            override fun onItemClick(item: Lesson) {
                navigation.navigateToLessonDetails(requireActivity(), item)
            }
        }
        val lessonsMoreOptionsListener = object : ItemClickListener<Lesson> {
            override fun onItemClick(item: Lesson) {
                openMoreOptionsDialogForLesson(item)
            }

        }

        val viewAllClickListener = object : ViewAllClickListener {
            override fun onViewAllClick(playlistId: String?, output: SectionUI) {
                // A null playlistId or title is passed on as an empty string.
                deeplinkListener?.onHandleDeeplink(playlistId.orEmpty(), output.title.orEmpty())
            }
        }
        val podcastShowClickListener = object : ItemClickListener<Podcast> {
            override fun onItemClick(item: Podcast) {
                // Podcast shows open through fragment navigation, not through AppNavigation.
                navigateTo(PodcastDetailFragment.newInstance(item))
            }
        }
        val podcastMoreOptionsListener = object : ItemClickListener<Podcast> {
            override fun onItemClick(podcastShow: Podcast) {
                dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(
                    childFragmentManager,
                    podcastShow
                ) { updatedPodcastShow, _ ->
                    sectionsManager.updatePodcastShow(updatedPodcastShow)
                }
            }
        }

        val channelDetailsClickListener = object : ItemClickListener<VideoDetail> {
            // A tap on a video's creator opens that video's channel, using its channelId and
            // channelName.
            override fun onItemClick(video: VideoDetail) {
                navigation.navigateToChannelDetails(
                    requireActivity(),
                    video.channelId,
                    video.channelName
                )
            }
        }

        return SectionRecyclerAdapter(
            section = sectionUI,
            channelClickListener = channelClickListener,
            channelMoreOptionsListener = channelMoreOptionsListener,
            videoListener = videoClickListener,
            videoMoreOptionsListener = videoMoreOptionsListener,
            videoCreatorListener = channelDetailsClickListener,
            classListener = nebulaClassClickListener,
            classMoreOptionsListener = nebulaClassMoreOptionsListener,
            lessonListener = lessonsClickListener,
            lessonMoreOptionsListener = lessonsMoreOptionsListener,
            viewAllListener = viewAllClickListener,
            podcastsClickListener = podcastShowClickListener,
            podcastMoreOptionsListener = podcastMoreOptionsListener,
            downloadTracker = downloadTracker
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the host's listener means a destroyed fragment keeps no reference to it.
        deeplinkListener = null
    }

    /**
     * Each dialog action updates the rails locally. Clearing progress and the watch-later actions
     * also close the dialog, while marking as watched leaves it open. The download listeners
     * refresh the video both when the download starts and when it finishes.
     */
    private fun openMoreOptionsDialogForVideo(video: VideoDetail) {
        dialogsNavigation.openVideoMoreOptionsBottomDialog(
            from = this@ContentFragment,
            video = video,
            onWatchProgressCleared = { _, dialog ->
                clearWatchProgressOfVideo(video)
                dialog.dismissAllowingStateLoss()
            },
            onVideoMarkAsWatchedListener = { videoDetail, _ ->
                markVideoAsWatched(videoDetail)
            },
            onVideoAddedToWatchLaterListener = { videoDetail, dialog ->
                addVideoToWatchLaterRail(videoDetail)
                dialog.dismissAllowingStateLoss()
            },
            onVideoRemovedFromWatchLaterListener = { videoDetail, dialog ->
                removeVideoFromWatchLaterRail(videoDetail)
                dialog.dismissAllowingStateLoss()
            },
            customizeBlock = { dialog ->
                (dialog as? VideoMoreOptionsBottomSheetDialog)?.setupDownloadListeners(
                    onVideoDownloadingStarted = { result, _ ->
                        sectionsManager.updateVideo(result)
                    },
                    onVideoDownloaded = { result, _ ->
                        sectionsManager.updateVideo(result)
                    }
                )
            }
        )
    }

    /**
     * The download callbacks are null, so only the watched and progress-cleared actions are
     * handled, and both close the dialog.
     */
    private fun openMoreOptionsDialogForLesson(lesson: Lesson) {
        dialogsNavigation.openLessonMoreOptionsBottomDialog(
            fragmentManager = childFragmentManager,
            lesson = lesson,
            onDownload = null,
            onCancelDownload = null,
            onRemoveDownload = null,
            onMarkedAsWatched = { updatedLesson, dialog ->
                sectionsManager.updateLesson(updatedLesson)
                dialog.dismissAllowingStateLoss()
            },
            onLessonProgressCleared = { updatedLesson, dialog ->
                clearWatchProgressOfLesson(updatedLesson)
                dialog.dismissAllowingStateLoss()
            }
        )
    }

    /**
     * The continue-watching rail is found by its localized title, and the video is removed from
     * it. A copy with playTime 0 is then pushed to the other rails that show it.
     */
    private fun clearWatchProgressOfVideo(video: VideoDetail) {
        val sectionIndex =
            sectionsManager.getSectionIndexByTitle(getString(R.string.continue_watching_str))
        sectionsManager.removeVideo(video, sectionIndex)
        val updatedVideo =
            video.copy(playTime = 0)
        sectionsManager.updateVideo(updatedVideo)
    }

    private fun markVideoAsWatched(video: VideoDetail) {
        sectionsManager.updateVideo(video)
    }

    /**
     * An index of -1 means no rail's view-all URL matches "watch-later". In that case the parent
     * refresh runs only when the parent is a FeaturedFragment, and requireParentFragment throws
     * when there is no parent fragment at all.
     */
    private fun addVideoToWatchLaterRail(video: VideoDetail) {
        val watchLaterRailIndex =
            sectionsManager.getSectionIndexByViewAllUrl(urlFragment = "watch-later")
        if (watchLaterRailIndex == -1) {
            // No watch-later rail yet, so the whole featured content is reloaded
            (requireParentFragment() as? FeaturedFragment)?.viewModel?.onRefresh()
        } else {
            sectionsManager.insertVideo(video, watchLaterRailIndex)
        }
        // Runs in both branches, so every rail showing the video gets its new watch-later state.
        sectionsManager.updateVideo(video)
    }

    private fun removeVideoFromWatchLaterRail(video: VideoDetail) {
        val watchLaterRailIndex =
            sectionsManager.getSectionIndexByViewAllUrl(urlFragment = "watch-later")
        // Removal needs an existing rail, but the video is updated either way.
        if (watchLaterRailIndex != -1) {
            sectionsManager.removeVideo(video, watchLaterRailIndex)
        }
        sectionsManager.updateVideo(video)
    }

    /**
     * The lesson is taken off the continue-watching rail, then updated wherever else it appears.
     */
    private fun clearWatchProgressOfLesson(lesson: Lesson) {
        val sectionIndex =
            sectionsManager.getSectionIndexByTitle(getString(R.string.continue_watching_str))
        sectionsManager.removeLesson(lesson, sectionIndex)
        sectionsManager.updateLesson(lesson)
    }

    /**
     * Full rebuild: the recycled view pool is cleared first so views from the old adapters are not
     * reused. One adapter is created per section in list order, so an empty list leaves no rails.
     * reportFullyDrawn runs after rendering.
     */
    fun contentLoaded(list: List<SectionUI>) {
        binding.contentRecyclerView.recycledViewPool.clear()
        sectionsManager.clearAllSectionAdapters()
        list.forEach { sectionUI ->
            val sectionAdapter = createSectionAdapter(sectionUI)
            sectionsManager.addSectionAdapter(sectionAdapter)
        }
        binding.contentRecyclerView.vertical()
        sectionsManager.renderView(binding.contentRecyclerView)
        activity?.reportFullyDrawn()
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setContentRefreshListener(listener: OnContentRefreshedListener) {
        refreshListener = listener
    }

    fun showLoading() {
        skeletonManager.showSkeleton(
            binding.contentRecyclerView,
            R.layout.layout_content_skeleton
        )
    }

    fun hideLoading() {
        // The listener is told before the skeleton is removed.
        refreshListener?.onContentRefreshed()
        skeletonManager.hideSkeleton()
    }

}
