/*
 * Binds video entries into full-width rows showing the title, a duration badge, the thumbnail, the
 * channel name and icon, watch progress, a watch-later flag and the download state. Taps go to the
 * two callbacks. Items are matched by videoUuid, so the base adapter's updateItem and removeItem
 * find a video even when a different instance is passed.
 */
package tv.standard.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.ui.R
import tv.standard.ui.databinding.FullWidthVideoItemLayoutBinding
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.formatters.DateAndDurationFormatter

class FullWidthVideosAdapter(
  var onItemClick: (VideoDetail) -> Unit,
  var onMoreClick: (VideoDetail) -> Unit = {},
  var showWatchLaterFlag: Boolean = true): BaseRecyclerViewAdapter<FullWidthVideosAdapter.ViewHolder, VideoDetail>() {

  private val formatter = DateAndDurationFormatter()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(FullWidthVideoItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // An out-of-range position yields null, and bind then leaves the row as it was.
    holder.bind(getItem(position))
  }

  inner class ViewHolder(private val itemBinding: FullWidthVideoItemLayoutBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: VideoDetail?) {
      item?.let {
        // Tablets place the guideline at 30% of the row's width and phones at 40%.
        val isTablet = itemBinding.root.context.resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
          itemBinding.guideline.setGuidelinePercent(0.3f)
        } else {
          itemBinding.guideline.setGuidelinePercent(0.4f)
        }

        itemBinding.itemContentTitleTextView.text = it.title
        itemBinding.itemContentDurationView.setupDurationBadge(
          formatter.duration(it.duration),
          it.isPlus,
          it.isOriginal,
          it.isNebulaFirst)
        itemBinding.itemContentBannerImageView.download(it.thumbnailUrl, NebulaCornerType.None)
        itemBinding.itemContentSubtitleTextView.text = it.channelName
        itemBinding.itemContentProfileImageView.download(it.channelIcon, NebulaCornerType.Circle)
        // The percentage watched is truncated: 90 of 360 seconds gives 25. Float division means a
        // zero duration does not throw. It gives NaN, which becomes 0, or infinity when play time
        // is positive.
        itemBinding.videoProgress.setProgressCompat((it.playTime * 100f / it.duration).toInt(), false)
        // The bar stays hidden until some play time is recorded.
        itemBinding.videoProgress.visibility = if (it.playTime > 0)  View.VISIBLE else View.GONE
        itemBinding.imgBookmarked.visibility =
          if (showWatchLaterFlag && it.watchLater) View.VISIBLE else View.GONE
        // If both flags are set, the downloaded state takes precedence over downloading.
        if (it.isDownloaded) {
          itemBinding.downloadIconView.visibility = View.VISIBLE
          itemBinding.downloadIconView.markAsDownloaded()
        } else if (it.isDownloading) {
          itemBinding.downloadIconView.visibility = View.VISIBLE
          itemBinding.downloadIconView.markAsDownloading()
        } else {
          itemBinding.downloadIconView.visibility = View.GONE
        }

        // Listeners are set again on every bind so they capture the item now shown. The long press
        // returns true to consume the event.
        itemBinding.root.setOnClickListener { _ -> onItemClick(it) }
        itemBinding.root.setOnLongClickListener { _ -> onMoreClick(it); true }
        itemBinding.imgMore.setOnClickListener { _ -> onMoreClick(it) }
      }
    }
  }

  override fun indexOf(item: VideoDetail): Int {
    return itemsList.indexOfFirst { it.videoUuid == item.videoUuid }
  }

}
