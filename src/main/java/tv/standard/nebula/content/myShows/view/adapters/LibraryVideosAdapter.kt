/*
 * Lists videos in a RecyclerView and keeps each row's download state current. Each holder binds a
 * VideoDetail and stores it as the root view's tag, where its click handlers read it. The first
 * time a videoUuid is bound, the holder registers a DownloadTrackerListener with the tracker and
 * records it in a map shared by all holders. Tracker callbacks change the captured VideoDetail's
 * flags and then call the adapter's invoke, which copies those flags onto the stored item and
 * calls notifyItemChanged so the row is bound again. Items arrive through the two update methods:
 * a list is appended, and a single video replaces the entry with the same uuid.
 */
package tv.standard.nebula.content.myShows.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemContentVideoFavoriteBinding
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.nebula.videos.download.view.layouts.DownloadLayoutView
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.visible
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * The adapter is itself a (VideoDetail) -> Unit and passes this to every holder as finishListener,
 * so download callbacks lead back to invoke.
 */
class LibraryVideosAdapter(
    private val listener: (VideoDetail) -> Unit,
    private val moreOptionsListener: (VideoDetail) -> Unit,
    private val creatorListener: (VideoDetail) -> Unit,
    private val downloadLayout: DownloadLayoutView,
    private val downloadTracker: ExoDownloadTrackerManager
) : RecyclerView.Adapter<LibraryVideosAdapter.LibraryVideosViewHolder>(), (VideoDetail) -> Unit {

    /**
     * Download tracker listeners keyed by videoUuid and shared by all holders. Only the first bind
     * of a given uuid registers one. That listener draws on the binding it captured only while it
     * still shows that uuid, and otherwise passes the VideoDetail to finishListener.
     */
    private val hashMap = hashMapOf<String, DownloadTrackerListener>()

    // Called by view holders when a download finishes or stops, to sync the stored item's state
    override fun invoke(video: VideoDetail) {
        // Matching is by videoUuid. Only the two download flags are copied, and a uuid that is not
        // in the list is ignored.
        val index = items.indexOfFirst { it.videoUuid == video.videoUuid }
        if (index != -1) {
            items[index].isDownloaded = video.isDownloaded
            items[index].isDownloading = video.isDownloading
            notifyItemChanged(index)
        }
    }

    /**
     * The click handlers are set once in init and read binding.root.tag, so after recycling they
     * act on whatever item bind stored last.
     */
    class LibraryVideosViewHolder(
        listener: (VideoDetail) -> Unit,
        moreOptionsListener: (VideoDetail) -> Unit,
        creatorListener: (VideoDetail) -> Unit,
        private val binding: ItemContentVideoFavoriteBinding,
        private val downloadLayout: DownloadLayoutView,
        private val hashMap: HashMap<String, DownloadTrackerListener>,
        private val tracker: ExoDownloadTrackerManager,
        private val finishListener: (VideoDetail) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val formatter = DateAndDurationFormatter()

        init {
            binding.root.setOnClickListener {
                listener(binding.root.tag as VideoDetail)
            }

            binding.imgMore.setOnClickListener {
                moreOptionsListener(binding.root.tag as VideoDetail)
            }
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire.
            binding.root.setOnLongClickListener {
                moreOptionsListener(binding.root.tag as VideoDetail)
                true
            }

            binding.itemContentProfileImageView.setOnClickListener {
                creatorListener(binding.root.tag as VideoDetail)
            }
            binding.itemContentSubtitleTextView.setOnClickListener {
                creatorListener(binding.root.tag as VideoDetail)
            }
        }

        fun bind(videoDetail: VideoDetail) {
            binding.root.tag = videoDetail
            binding.itemContentTitleTextView.text = videoDetail.title
            binding.itemContentSubtitleTextView.text =
                "${videoDetail.channelName} \u2022 ${formatter.date(videoDetail.publishedAt)}"

            binding.itemContentBannerImageView.download(videoDetail.thumbnailUrl, NebulaCornerType.None)
            videoDetail.channelIcon?.let {
                binding.itemContentProfileImageView.download(it, NebulaCornerType.Circle)
            }

            binding.imgBookmarked.visibilityBoolean(videoDetail.watchLater)

            // The value is a whole percentage: playTime 30 with duration 120 gives 30 * 100f / 120
            // = 25.
            binding.videoProgress.setProgressCompat(
                (videoDetail.playTime * 100f / videoDetail.duration).toInt(),
                false
            )
            binding.videoProgress.visibilityBoolean(videoDetail.playTime > 0)

            // The third flag is true when categoryName contains "original" in any letter case, and
            // false when categoryName is null.
            binding.itemContentDurationView.setupDurationBadge(
                formatter.duration(videoDetail.duration),
                videoDetail.isPlus,
                videoDetail.categoryName?.contains("original", ignoreCase = true) ?: false,
                videoDetail.isNebulaFirst
            )

            // These two views are reset on every bind because holders are recycled.
            // handleDownloadLayout, called later in prepareToHandleDownload, runs after this
            // reset.
            binding.videoDownloadImageView.gone()
            binding.imgMore.visible()

            prepareToHandleDownload(videoDetail)
            setDownloadButtonContentDescription(videoDetail)
        }

        private fun setDownloadButtonContentDescription(model: VideoDetail) {
            binding.videoDownloadImageView.apply {
                // isDownloaded is checked first, so a video with both flags set is described as
                // downloaded.
                contentDescription = when {
                    model.isDownloaded -> context.getString(R.string.videos_downloaded_button)
                    model.isDownloading -> context.getString(R.string.videos_downloading_button)
                    else -> context.getString(R.string.videos_download_button)
                }
            }
        }

        /**
         * A tracker listener outlives the bind that created it. This returns false once the holder
         * has been recycled to a video with another uuid, which keeps that listener off the new
         * row's views.
         */
        private fun isBoundTo(videoDetail: VideoDetail) =
            (binding.root.tag as? VideoDetail)?.videoUuid == videoDetail.videoUuid

        private fun handleDownloadLayout(videoDetail: VideoDetail) {
            downloadLayout.handle(
                videoDetail, binding.videoDownloadImageView, binding.videoDownloadProgressBar,
                tracker
            )
        }

        private fun prepareToHandleDownload(videoDetail: VideoDetail) {
            if (videoDetail.isDownloaded) {
                binding.downloadIconView.visible()
                binding.downloadIconView.markAsDownloaded()
            } else if (videoDetail.isDownloading) {
                binding.downloadIconView.visible()
                binding.downloadIconView.markAsDownloading()
            } else {
                binding.downloadIconView.gone()
            }
            handleDownloadLayout(videoDetail)
            // The map is keyed only by uuid, so a later bind of the same video does not replace
            // the listener. That listener keeps the first VideoDetail and binding it captured.
            if (hashMap.containsKey(videoDetail.videoUuid).not()) {
                // On each progress update, the video is marked as downloading. If the row still
                // shows it, the progress bar is updated and is indeterminate while stopped.
                // Otherwise the adapter is told, so the stored item is updated.
                val listener = DownloadTrackerListener(videoDetail.videoUuid, { percent, isStopped ->
                    videoDetail.isDownloading = true
                    if (isBoundTo(videoDetail)) {
                        binding.videoDownloadProgressBar.progress = percent
                        binding.videoDownloadProgressBar.isIndeterminate = isStopped
                        handleDownloadLayout(videoDetail)
                        setDownloadButtonContentDescription(videoDetail)
                    } else {
                        finishListener(videoDetail)
                    }
                }, { isFinish, isStopped ->
                    if (isFinish) {
                        videoDetail.isDownloaded = true
                        videoDetail.isDownloading = false
                        if (isBoundTo(videoDetail)) handleDownloadLayout(videoDetail)
                    } else if (isStopped) {
                        videoDetail.isDownloaded = false
                        videoDetail.isDownloading = false
                        if (isBoundTo(videoDetail)) handleDownloadLayout(videoDetail)
                    }
                    if (isBoundTo(videoDetail)) setDownloadButtonContentDescription(videoDetail)
                    finishListener(videoDetail)
                })
                if (hashMap.containsKey(videoDetail.videoUuid).not()) {
                    hashMap[videoDetail.videoUuid] = listener
                    tracker.addListener(listener)
                }
            }
        }
    }

    private val items = mutableListOf<VideoDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryVideosViewHolder {
        val binding = ItemContentVideoFavoriteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LibraryVideosViewHolder(
            listener, moreOptionsListener, creatorListener,
            binding, downloadLayout, hashMap, downloadTracker, this
        )
    }

    override fun onBindViewHolder(holder: LibraryVideosViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * New videos are appended and existing ones are kept. With 10 items and 5 new ones,
     * notifyItemRangeInserted(10, 5) covers positions 10 to 14.
     */
    fun update(videos: List<VideoDetail>) {
        val previousSize = items.size
        items.addAll(videos)
        notifyItemRangeInserted(previousSize, videos.size)
    }

    /**
     * The new object takes the old one's position, and only that row is rebound.
     */
    fun update(video: VideoDetail) {
        val index = items.indexOfFirst { it.videoUuid == video.videoUuid }
        if (index != -1) {
            items.removeAt(index)
            items.add(index, video)
            notifyItemChanged(index)
        }
    }
}
