/*
 * Turns a list of VideoDetail that the adapter owns into rows, and keeps each row's download state
 * in step with the shared ExoDownloadTrackerManager. Binding a row fills its text, thumbnail,
 * badges and progress, then registers at most one DownloadTrackerListener per download id in
 * downloadListeners. That listener's callbacks change the flags of the VideoDetail it captured and
 * pass it to updateVideo, which swaps it into the list by uuid and rebinds the row. update appends
 * pages, and onDetachedFromRecyclerView removes every registered listener from the tracker.
 */
package tv.standard.nebula.videos.playlist.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemContentVideoBinding
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.nebula.videos.download.view.layouts.DownloadLayoutView
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.extensions.visible
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * Video rows of a category: a tap selects the video, a long press asks for more options, and the
 * subtitle opens the channel. Each row carries its own download button.
 */
class VideosAdapter(
    private val videos: MutableList<VideoDetail>,
    private val videoSelectedListener: VideoSelectedListener,
    private val moreOptionsListener: VideoSelectedListener,
    private val onChannelClick: (VideoDetail) -> Unit,
    private val downloadLayoutView: DownloadLayoutView,
    private val exoDownloadTracker: ExoDownloadTrackerManager,
) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {

    /**
     * Gives the date in the subtitle and the text of the duration badge.
     */
    private val formatter = DateAndDurationFormatter()

    // Download listeners already registered with the tracker, keyed by download id
    private val downloadListeners: HashMap<String, DownloadTrackerListener> = HashMap()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        return ViewHolder(ItemContentVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions index the list directly, so every change to videos must be followed by the
        // matching notify call.
        holder.bind(videos[position])
    }

    override fun getItemCount(): Int = videos.size

    /**
     * Appends a page of videos.
     */
    fun update(list: List<VideoDetail>) {
        // The old size is read before addAll, so the inserted range starts there: 20 rows plus a
        // page of 10 notifies (20, 10). An empty page notifies a range of 0.
        val start = videos.size
        videos.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /**
     * Unregisters the rows' download listeners from the shared tracker once the list lets this
     * adapter go, so the tracker no longer holds it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        downloadListeners.values.forEach(exoDownloadTracker::removeListener)
        // Clearing lets rows bound after a later reattach register their listeners again, since
        // trackDownload skips ids still in the map.
        downloadListeners.clear()
    }

    fun updateVideo(video: VideoDetail) {
        // Matches on videoUuid and takes the first hit. With no match the index is -1 and nothing
        // changes.
        val index = videos.indexOfFirst { it.videoUuid == video.videoUuid }
        if (index >= 0) {
            videos[index] = video
            // Rebinds only that row. The rebind reaches trackDownload, which returns early for an
            // id it already tracks.
            notifyItemChanged(index)
        }
    }

    inner class ViewHolder(private val binding: ItemContentVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: VideoDetail) = binding.apply {
            itemContentTitleTextView.text = video.title
            itemContentSubtitleTextView.text = "${video.channelName} \u2022 ${formatter.date(video.publishedAt)}"
            itemContentBannerImageView.download(video.thumbnailUrl, nebulaCornerType = NebulaCornerType.None)
            itemContentDurationView.setupDurationBadge(
                formatter.duration(video.duration),
                video.isPlus,
                video.isOriginal,
                video.isNebulaFirst,
            )
            // No animation, so a recycled row jumps to this video's progress instead of sliding
            // from the previous one.
            videoProgress.setProgressCompat(video.progress(), false)
            videoProgress.visibilityBoolean(video.playTime > 0L)
            imgBookmarked.visibilityBoolean(video.watchLater)

            // The downloaded mark needs both the tracker and the flag to agree. Every branch sets
            // the visibility, so a recycled row never keeps an icon from the video it showed
            // before.
            if (exoDownloadTracker.isDownloadedId(video.possibleDownloadId()) && video.isDownloaded) {
                downloadIconView.visible()
                downloadIconView.markAsDownloaded()
            } else if (video.isDownloading) {
                downloadIconView.visible()
                downloadIconView.markAsDownloading()
            } else {
                downloadIconView.gone()
            }

            downloadLayoutView.handle(video, videoDownloadImageView, videoDownloadProgressBar, exoDownloadTracker)
            videoDownloadImageView.contentDescription = videoDownloadImageView.context.getString(
                when {
                    // isDownloaded is checked first, so a video with both flags set is read out as
                    // downloaded.
                    video.isDownloaded -> R.string.videos_downloaded_button
                    video.isDownloading -> R.string.videos_downloading_button
                    else -> R.string.videos_download_button
                }
            )
            trackDownload(video)

            // Click listeners are set again on every bind, so a recycled row acts on the video it
            // now shows.
            itemContentSubtitleTextView.setOnClickListener { onChannelClick(video) }
            rootItemLayout.setOnClickListener { videoSelectedListener.onVideoSelected(video) }
            rootItemLayout.setOnLongClickListener {
                moreOptionsListener.onVideoSelected(video)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }

        private fun trackDownload(video: VideoDetail) {
            val downloadId = video.possibleDownloadId()
            // A download id that is already tracked returns here, so rebinds, including those from
            // updateVideo, never add a second listener for the same id.
            if (downloadListeners.containsKey(downloadId)) return
            val listener = DownloadTrackerListener(
                downloadId,
                { _, _ ->
                    if (!video.isDownloading) {
                        video.isDownloading = true
                        updateVideo(video)
                    }
                },
                { isDownloaded, isRemoved ->
                    if (isDownloaded || isRemoved) {
                        video.isDownloaded = isDownloaded
                        video.isDownloading = false
                        updateVideo(video)
                    }
                },
            )
            // Kept in the map so onDetachedFromRecyclerView can unregister it later.
            downloadListeners[downloadId] = listener
            exoDownloadTracker.addListener(listener)
        }
    }
}
