/*
 * Renders one content section as a single-row list: a header with title, optional description,
 * icon and view-all button, above a horizontal rail whose child adapter depends on the section
 * type. The constructor submits the section as the only item, and binding the holder builds the
 * matching child adapter and stores it in this adapter's fields. The insert, update and remove
 * methods route changes to that stored child adapter. They act only when the section type matches,
 * and only after a bind, except for video insertion. A running item count is exposed to callers
 * through itemsSize.
 */
package tv.standard.nebula.commonUi.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.Pair

import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemSectionBinding
import tv.standard.nebula.content.featured.view.adapters.ChannelAdapter
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.content.featured.view.listeners.ViewAllClickListener
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.shared.view.mappers.ChannelUIMapper
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.nebula.videos.shared.view.models.VideoType
import tv.standard.ui.extensions.horizontal
import tv.standard.ui.extensions.visible
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

/**
 * Every listener is optional and is passed unchanged to the child adapter for the matching section
 * type; downloadTracker is required because both the video and lesson rails receive it.
 */
class SectionRecyclerAdapter(
    val section: SectionUI,
    private val channelClickListener: ItemClickListener<ChannelUI>? = null,
    private val channelMoreOptionsListener: ItemClickListener<ChannelUI>? = null,
    private val videoListener: ItemClickListener<VideoDetail>? = null,
    private val videoMoreOptionsListener: ItemClickListener<Pair<String, VideoDetail>>? = null,
    private val videoCreatorListener: ItemClickListener<VideoDetail>? = null,
    private val episodeClickListener: ItemClickListener<Episode>? = null,
    private val episodeLongClickListener: ItemClickListener<Episode>? = null,
    private val podcastsClickListener: ItemClickListener<Podcast>? = null,
    private val podcastMoreOptionsListener: ItemClickListener<Podcast>? = null,
    private val viewAllListener: ViewAllClickListener? = null,
    private val classListener: ItemClickListener<NebulaClass>? = null,
    private val classMoreOptionsListener: ItemClickListener<NebulaClass>? = null,
    private val lessonListener: ItemClickListener<Lesson>? = null,
    private val lessonMoreOptionsListener: ItemClickListener<Lesson>? = null,
    private val useIcons: Boolean = true,
    private val isLarge: Boolean = false,
    private val downloadTracker: ExoDownloadTrackerManager,
    private val onScrollListener: RecyclerView.OnScrollListener? = null,
) : BaseRecyclerViewAdapter<SectionRecyclerAdapter.ViewHolder, SectionUI>() {
    /**
     * Child adapters live on the outer adapter, not on the holder, so the public update methods
     * can reach the rail that the last bind attached; each stays null until its section type is
     * bound.
     */
    private var channelAdapter: ChannelAdapter? = null
    private var lessonsAdapter: LessonRecyclerAdapter? = null
    private var classAdapter: ClassRecyclerAdapter? = null
    private var videosAdapter: VideoRecyclerAdapter? = null
    private var episodesAdapter: EpisodesRailAdapter? = null
    private var podcastsMiniAdapter: PodcastsMiniRecyclerAdapter? = null

    init {
        // The adapter holds exactly this one section, so position 0 is the only bindable item.
        submitList(listOf(section))
    }

    inner class ViewHolder(private val itemBinding: ItemSectionBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(section: SectionUI) {
            // Clears any fling listener left on a recycled rail before the rail is set up again.
            itemBinding.sectionRecyclerView.onFlingListener = null
            itemBinding.sectionTitleTextView.text = section.title

            // Removing before adding keeps repeated binds of the same view from registering the
            // listener more than once.
            onScrollListener?.let {
                itemBinding.sectionRecyclerView.removeOnScrollListener(it)
                itemBinding.sectionRecyclerView.addOnScrollListener(it)
            }

            // A null or empty description leaves the description view as it was inflated.
            if (!section.description.isNullOrEmpty()) {
                itemBinding.sectionDescriptionTextView.text = section.description
                itemBinding.sectionDescriptionTextView.visible()
            }

            // Hide the icon when the parent screen doesn't use icons or the section has none.
            if (!useIcons || section.iconRes == -1) {
                itemBinding.sectionIconLayout.visibility = View.GONE
            } else {
                itemBinding.sectionIconImageView.setImageResource(section.iconRes)
                itemBinding.sectionIconLayout.visibility = View.VISIBLE
                itemBinding.viewSpace.visible()
            }

            // The button is wired only when a URL exists; the click passes both the URL and the
            // section so the listener can tell which section was tapped.
            if (section.viewAllUrl != null) {
                itemBinding.sectionViewAllButton.visibility = View.VISIBLE
                itemBinding.sectionViewAllButton.setOnClickListener {
                    viewAllListener?.onViewAllClick(section.viewAllUrl, section)
                }
                // The accessibility label is a formatted string that includes the section title.
                itemBinding.sectionViewAllButton.contentDescription = itemBinding.root.context.getString(R.string.featured_videos_view_all_description, section.title)
            }

            // Any type not listed here, including CHANNEL, falls through to the channel rail.
            when (section.type) {
                SectionType.VIDEO -> makeVideosSection()
                SectionType.CLASS -> makeClassSection()
                SectionType.LESSON -> makeLessonSection()
                SectionType.PODCAST -> makePodcastSection()
                SectionType.EPISODE -> makeEpisodeSection()
                else -> makeChannelSection()
            }
        }

        /**
         * Unlike the other rails, the video adapter is created once and reused, so a rebind keeps
         * videos added through insertVideo instead of resubmitting the section's original list.
         */
        private fun makeVideosSection() {
            createVideosAdapter()
            itemBinding.sectionRecyclerView.horizontal()
            itemBinding.sectionRecyclerView.adapter = videosAdapter
        }

        /**
         * A new child adapter is built from the section's podcast list on every bind and replaces
         * the previous one; the episode, channel, class and lesson rails below work the same way.
         */
        private fun makePodcastSection() {
            podcastsMiniAdapter = PodcastsMiniRecyclerAdapter(podcastsClickListener, podcastMoreOptionsListener)
            podcastsMiniAdapter?.submitList(section.podcasts)

            itemBinding.sectionRecyclerView.horizontal()
            itemBinding.sectionRecyclerView.adapter = podcastsMiniAdapter
        }

        private fun makeEpisodeSection() {
            episodesAdapter = EpisodesRailAdapter(
                episodeClickListener,
                episodeLongClickListener,
            )
            episodesAdapter?.submitList(section.episodes)

            itemBinding.sectionRecyclerView.horizontal()
            itemBinding.sectionRecyclerView.adapter = episodesAdapter
        }

        private fun makeChannelSection() {
            // useRailCards asks the channel adapter for rail cards in this horizontal row.
            channelAdapter = ChannelAdapter(
                channelClickListener,
                channelMoreOptionsListener,
                useRailCards = true,
            )
            channelAdapter?.update(section.channels)

            itemBinding.sectionRecyclerView.horizontal()
            itemBinding.sectionRecyclerView.adapter = channelAdapter
        }

        private fun makeClassSection() {
            classAdapter = ClassRecyclerAdapter(
                isLarge = isLarge,
                onClassClicked = classListener,
                onClassMoreOptionsClicked = classMoreOptionsListener,
            )
            classAdapter?.submitList(section.nebulaClasses)

            itemBinding.sectionRecyclerView.horizontal()
            itemBinding.sectionRecyclerView.adapter = classAdapter
        }

        private fun makeLessonSection() {
            lessonsAdapter = LessonRecyclerAdapter(
                isLarge = isLarge,
                onLessonClicked = lessonListener,
                onLessonLongClicked = lessonMoreOptionsListener,
                trackerManager = downloadTracker,
            )
            lessonsAdapter?.submitList(section.nebulaLessons)

            itemBinding.sectionRecyclerView.horizontal()
            itemBinding.sectionRecyclerView.adapter = lessonsAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every bind reads the single submitted section.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * If the rail was never bound, the video adapter is created here so the inserted video is
     * already in it when the rail is bound later.
     */
    fun insertVideo(videoDetail: VideoDetail) {
        if (section.type == SectionType.VIDEO) {
            if (videosAdapter == null) createVideosAdapter()
            videosAdapter?.insertItem(videoDetail)
            // Example: a video section built with three videos starts at 3 and becomes 4 after one
            // insert.
            itemsCount++
        }
    }

    fun updateVideo(videoDetail: VideoDetail) {
        if (section.type == SectionType.VIDEO) {
            videosAdapter?.updateItem(videoDetail)
        }
    }

    fun removeVideo(videoDetail: VideoDetail) {
        if (section.type == SectionType.VIDEO) {
            videosAdapter?.removeItem(videoDetail)
            // The count drops by one for each call on a video section.
            itemsCount--
        }
    }

    /**
     * Update calls leave the count unchanged; they replace an item in the child rail and do
     * nothing before that rail is bound.
     */
    fun updateLesson(lesson: Lesson) {
        if (section.type == SectionType.LESSON) {
            lessonsAdapter?.updateItem(lesson)
        }
    }

    fun removeLesson(lesson: Lesson) {
        if (section.type == SectionType.LESSON) {
            lessonsAdapter?.removeItem(lesson)
            itemsCount--
        }
    }

    fun updateNebulaClass(nebulaClass: NebulaClass) {
        if (section.type == SectionType.CLASS) {
            classAdapter?.updateItem(nebulaClass)
        }
    }

    fun updatePodcast(podcast: Podcast) {
        if (section.type == SectionType.PODCAST) {
            podcastsMiniAdapter?.updateItem(podcast)
        }
    }

    fun updateEpisode(episode: Episode) {
        if (section.type == SectionType.EPISODE) {
            episodesAdapter?.updateItem(episode)
        }
    }

    /**
     * The domain Channel is converted to its UI model first, since the channel rail works on
     * ChannelUI items.
     */
    fun updateChannel(channel: Channel) {
        if (section.type == SectionType.CHANNEL) {
            channelAdapter?.update(ChannelUIMapper().map(channel))
        }
    }

    /**
     * Reads the count kept by the insert and remove methods, which starts as the total of all six
     * lists in the section.
     */
    val itemsSize get() = itemsCount

    /**
     * Property initializers and init blocks run in source order, so -1 is assigned after the first
     * init block and is then replaced by the sum in the block below.
     */
    private var itemsCount = -1

    /**
     * All six lists are added whatever the section type; for example, two channels and four videos
     * give 6.
     */
    init {
        itemsCount =
            section.channels.size + section.nebulaClasses.size + section.nebulaLessons.size + section.podcasts.size +
                section.videoDetails.size + section.episodes.size
    }

    /**
     * Checking both the type and null means repeated calls from bind or insertVideo build at most
     * one video adapter per instance.
     */
    private fun createVideosAdapter() {
        if (section.type == SectionType.VIDEO && videosAdapter == null) {
            videosAdapter = VideoRecyclerAdapter(
                VideoType.LATEST,
                null,
                videoListener,
                object : ItemClickListener<VideoDetail> {
                    override fun onItemClick(item: VideoDetail) {
                        videoMoreOptionsListener?.onItemClick(Pair(item.title, item))
                    }
                },
                videoCreatorListener,
                downloadTracker = downloadTracker,
            )
            // Only the section's initial videos are submitted here; later additions go through
            // insertItem.
            videosAdapter?.submitList(section.videoDetails)
        }
    }
}
