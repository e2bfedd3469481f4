/*
 * Binds VideoDetail items into list rows whose layout depends on VideoType, filling in the title,
 * subtitle, thumbnail, badge, watch progress, bookmark and download icon, and sending taps to
 * optional listeners. For LARGE and FAVORITE rows, handleDownload passes the download button and
 * progress bar to DownloadLayoutView and registers one DownloadTrackerListener per video id with
 * the shared ExoDownloadTrackerManager. Two maps are shared by all rows: hashMap holds the
 * registered listeners, and boundHolders maps each video id to the row now showing it, so tracker
 * callbacks update whichever row currently displays that video. onDetachedFromRecyclerView removes
 * the listeners and empties both maps.
 */
package tv.standard.nebula.commonUi.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.videos.download.data.listeners.DownloadTrackerListener
import tv.standard.nebula.videos.download.view.layouts.DownloadLayoutView
import tv.standard.nebula.videos.shared.view.models.VideoType
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter
import tv.standard.ui.view.custom.DownloadIconView
import tv.standard.ui.view.custom.VideoBadgeView

/**
 * The three click listeners default to null, and a null listener makes that tap do nothing. When
 * downloadLayoutView is null, the download views are never redrawn, but tracker listeners are
 * still registered and model flags still change.
 */
class VideoRecyclerAdapter(
    private val videoType: VideoType,
    private val downloadLayoutView: DownloadLayoutView?,
    private val onVideoClicked: ItemClickListener<VideoDetail>? = null,
    private val onVideoMoreOptionsClicked: ItemClickListener<VideoDetail>? = null,
    private val onVideoCreatorClicked: ItemClickListener<VideoDetail>? = null,
    private val formatter: DateAndDurationFormatter = DateAndDurationFormatter(),
    private val downloadTracker: ExoDownloadTrackerManager,
) : BaseRecyclerViewAdapter<VideoRecyclerAdapter.ViewHolder, VideoDetail>() {

    // Download listeners already registered with the tracker, keyed by video id
    private val hashMap: HashMap<String, DownloadTrackerListener> = HashMap()

    // The row currently showing each video id's download views
    private val boundHolders: HashMap<String, ViewHolder> = HashMap()

    /**
     * The layout comes only from videoType and viewType is ignored, so every row in one adapter
     * uses the same layout. Each layout needs the view ids that bind looks up, and the LARGE and
     * FAVORITE layouts also need the download button and progress bar ids.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            when (videoType) {
                VideoType.LARGE -> R.layout.item_content_video
                VideoType.SMALL -> R.layout.item_content_video_small
                VideoType.FAVORITE -> R.layout.item_content_video_favorite
                VideoType.LATEST -> R.layout.item_content_video_favorite_mini
            }, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bind returns early on a null item, so a recycled row keeps showing whatever it showed
        // before.
        holder.bind(getItem(position))
    }

    /**
     * Unregisters the rows' download listeners from the shared tracker once the list lets this
     * adapter go, so the tracker no longer holds it.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Once hashMap is empty, binds after a re-attach register fresh listeners, because
        // handleDownload only skips ids that are already in the map.
        hashMap.values.forEach(downloadTracker::removeListener)
        hashMap.clear()
        boundHolders.clear()
    }

    override fun indexOf(item: VideoDetail): Int {
        // Items match by videoUuid rather than by equality, so a changed copy of the same video is
        // still found; -1 means it is absent.
        return itemsList.indexOfFirst { it.videoUuid == item.videoUuid }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(model: VideoDetail?) {
            if (model == null) return
            val itemContentTitleTextView = itemView.findViewById<TextView>(R.id.itemContentTitleTextView)
            val itemContentSubTitleTextView = itemView.findViewById<TextView>(R.id.itemContentSubtitleTextView)
            val itemContentBannerImageView = itemView.findViewById<ImageView>(R.id.itemContentBannerImageView)
            val itemContentDurationView = itemView.findViewById<VideoBadgeView>(R.id.itemContentDurationView)
            val videoProgressIndicator = itemView.findViewById<LinearProgressIndicator>(R.id.videoProgress)
            val imgBookmarked = itemView.findViewById<AppCompatImageView>(R.id.imgBookmarked)
            val downloadIconView = itemView.findViewById<DownloadIconView>(R.id.downloadIconView)

            itemContentTitleTextView.text = model.title
            // Produces text such as "Channel • <formatted date>".
            itemContentSubTitleTextView.text = "${model.channelName} \u2022 ${formatter.date(model.publishedAt)}"
            itemContentBannerImageView.download(
                model.thumbnailUrl,
                nebulaCornerType = NebulaCornerType.None,
            )
            itemContentDurationView.setupDurationBadge(
                formatter.duration(model.duration),
                model.isPlus,
                model.isOriginal,
                model.isNebulaFirst,
            )
            // animate is false, so a recycled row jumps straight to the new value instead of
            // sliding from the old row's progress.
            videoProgressIndicator.setProgressCompat(model.progress(), false)
            videoProgressIndicator.visibilityBoolean(model.playTime > 0L)
            imgBookmarked.visibilityBoolean(model.watchLater)

            // The downloaded icon needs both the tracker and the model to agree. For example,
            // isDownloaded true but unknown to the tracker, and not downloading, hides the icon.
            if (downloadTracker.isDownloadedId(model.possibleDownloadId()) && model.isDownloaded) {
                downloadIconView.visible()
                downloadIconView.markAsDownloaded()
            } else if (model.isDownloading) {
                downloadIconView.visible()
                downloadIconView.markAsDownloading()
            } else {
                downloadIconView.gone()
            }

            // Only LARGE and FAVORITE rows get the download button and a tracker listener. SMALL
            // and LATEST rows show just the static icon set above.
            if (videoType == VideoType.LARGE) {
                handleDownload(model, itemView)
                val downloadButtonView =
                    itemView.findViewById<ImageView>(R.id.videoDownloadImageView)
                setDownloadButtonContentDescription(model, downloadButtonView)
            } else if (videoType == VideoType.SMALL) {
                val itemContentChannelTextView =
                    itemView.findViewById<TextView>(R.id.itemContentChannelTextView)
                itemContentChannelTextView.text = model.channelName
            } else if (videoType == VideoType.FAVORITE || videoType == VideoType.LATEST) {
                val itemContentProfileImageView =
                    itemView.findViewById<ImageView>(R.id.itemContentProfileImageView)
                // The listener is replaced on every bind, so it always captures the model
                // currently in this row.
                itemContentProfileImageView.setOnClickListener {
                    onVideoCreatorClicked?.onItemClick(model)
                }
                model.channelIcon?.let {
                    itemContentProfileImageView.download(
                        it,
                        nebulaCornerType = NebulaCornerType.Circle,
                    )
                }
                if (videoType == VideoType.FAVORITE) {
                    val downloadButtonView =
                        itemView.findViewById<ImageView>(R.id.videoDownloadImageView)
                    setDownloadButtonContentDescription(model, downloadButtonView)
                    handleDownload(model, itemView)
                }
            }
            val rootItemLayout = itemView.findViewById<ConstraintLayout>(R.id.rootItemLayout)
            // Every click handler is set again on each bind so that it captures the current model
            // rather than one from a recycled row.
            itemContentSubTitleTextView.setOnClickListener {
                onVideoCreatorClicked?.onItemClick(model)
            }
            rootItemLayout.setOnClickListener {
                onVideoClicked?.onItemClick(model)
            }
            // Returning true consumes the long press, so the normal click listener does not also
            // fire.
            rootItemLayout.setOnLongClickListener {
                onVideoMoreOptionsClicked?.onItemClick(model)
                true
            }
            // The accessibility label combines the title, the channel and a spoken form of the
            // duration.
            itemView.contentDescription =
                itemView.context.getString(
                    R.string.featured_videos_tile_description,
                    model.title,
                    model.channelName,
                    formatter.durationContentDescription(model.duration)
                )
        }

        /**
         * The order of checks gives "downloaded" priority over "downloading", so a model with both
         * flags reads as downloaded.
         */
        private fun setDownloadButtonContentDescription(
            model: VideoDetail,
            downloadButtonView: ImageView
        ) {
            downloadButtonView.contentDescription = if (model.isDownloaded)
                downloadButtonView.context.getString(R.string.videos_downloaded_button)
            else if (model.isDownloading)
                downloadButtonView.context.getString(R.string.videos_downloading_button)
            else
                downloadButtonView.context.getString(R.string.videos_download_button)
        }

        private fun handleDownload(model: VideoDetail, itemView: View) {
            val ivDownload = itemView.findViewById<ImageView>(R.id.videoDownloadImageView)
            val progressBarView = itemView.findViewById<ProgressBar>(R.id.videoDownloadProgressBar)

            // The current row's views are drawn right away. Later updates arrive through the
            // tracker listener below.
            downloadLayoutView?.handle(model, ivDownload, progressBarView, downloadTracker)

            // Legacy downloads are keyed by videoId and others by videoUuid. This key must match
            // the id the tracker reports, and both maps use it.
            val videoId = if (model.isLegacyDownload) model.videoId else model.videoUuid
            // Drops this holder from whichever id it showed before, so a recycled row stops
            // receiving updates for its old video. At most one entry can match, because a holder
            // is only ever stored under one id.
            boundHolders.values.remove(this)
            boundHolders[videoId] = this

            // Each video id gets one tracker listener for the adapter's lifetime. Later binds of
            // the same id don't replace it, so its callbacks keep acting on the model captured at
            // the first bind, and on the views of the row currently bound to that id.
            if (!hashMap.containsKey(videoId)) {
                // The model flag is set even when no row is bound, and then the function returns
                // before touching any views.
                fun onDownloading(currentProgress: Int, isIndeterminate: Boolean) {
                    model.isDownloading = true
                    val view = boundHolders[videoId]?.itemView ?: return
                    val ivDownload = view.findViewById<ImageView>(R.id.videoDownloadImageView)
                    val progressBarView = view.findViewById<ProgressBar>(R.id.videoDownloadProgressBar)
                    progressBarView.progress = currentProgress
                    progressBarView.isIndeterminate = isIndeterminate
                    downloadLayoutView?.handle(model, ivDownload, progressBarView, downloadTracker)
                    setDownloadButtonContentDescription(model, ivDownload)
                }

                // The row may have scrolled away, so the views are nullable. The model flags are
                // still updated, so later binds of this captured model reflect the result.
                fun onCompleted(isDownloaded: Boolean, isDeleted: Boolean) {
                    val view = boundHolders[videoId]?.itemView
                    val ivDownload = view?.findViewById<ImageView>(R.id.videoDownloadImageView)
                    val progressBarView = view?.findViewById<ProgressBar>(R.id.videoDownloadProgressBar)
                    if (isDownloaded) {
                        model.isDownloaded = true
                        model.isDownloading = false
                        if (ivDownload != null && progressBarView != null) downloadLayoutView?.handle(
                            model,
                            ivDownload,
                            progressBarView,
                            downloadTracker
                        )
                        // Only a finished download calls updateItem. A deletion, or a callback
                        // with neither flag set, changes only the bound row's views and content
                        // description.
                        updateItem(model)
                    } else if (isDeleted) {
                        model.isDownloaded = false
                        model.isDownloading = false
                        if (ivDownload != null && progressBarView != null) downloadLayoutView?.handle(
                            model,
                            ivDownload,
                            progressBarView,
                            downloadTracker
                        )
                    }
                    ivDownload?.let { setDownloadButtonContentDescription(model, it) }
                }

                // Both callbacks are local functions, so the listener keeps this bind's model and
                // videoId for as long as it stays registered.
                val listener = DownloadTrackerListener(
                    videoId = videoId,
                    onProgressChange = ::onDownloading,
                    onProgressEnded = ::onCompleted
                )
                hashMap[videoId] = listener
                // The tracker keeps this listener until onDetachedFromRecyclerView removes it.
                // Nothing else unregisters it when a row is recycled.
                downloadTracker.addListener(listener)
            }
        }
    }
}
