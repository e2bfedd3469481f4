/*
 * Shows video search results in a RecyclerView, one row per VideoDetail, backed by a mutable list
 * that the caller passes in. Each holder fills one row from a video and forwards taps to the two
 * callbacks. update appends pages, updateVideo swaps a single row and clear empties the list, and
 * each one follows its change with the matching notify call.
 */
package tv.standard.nebula.content.search.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.databinding.ItemSearchVideoBinding
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visible
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.formatters.DateAndDurationFormatter

private const val SEARCH_RADIUS = 8

internal class SearchVideosAdapter(
    private val items: MutableList<VideoDetail>,
    private val listener: VideoOptionsListener,
    private val creatorListener: (VideoDetail) -> Unit,
) : RecyclerView.Adapter<SearchVideosAdapter.SearchVideosViewHolder>() {

    // region RecyclerView.Adapter
    class SearchVideosViewHolder(
        private val binding: ItemSearchVideoBinding,
        private val listener: VideoOptionsListener,
        private val creatorListener: (VideoDetail) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val formatter = DateAndDurationFormatter()

        /**
         * These listeners are set once per holder and read the current video from the root tag, so
         * a tap works only after bind has stored one there, and the same listeners serve every
         * item the holder is rebound to.
         */
        init {
            binding.root.setOnClickListener {
                listener.onClickVideo(binding.root.tag as VideoDetail)
            }
            binding.itemSearchChannelTextView.setOnClickListener {
                creatorListener(binding.root.tag as VideoDetail)
            }
        }

        fun bind(videoDetail: VideoDetail) {
            binding.root.tag = videoDetail

            binding.itemSearchTitleTextView.text = videoDetail.title
            binding.itemSearchChannelTextView.text =
                """${videoDetail.channelName} • ${formatter.date(videoDetail.publishedAt)}"""

            // The third flag is true only when the category name contains "original" in any letter
            // case; a null category gives false.
            binding.itemSearchDurationView.setupDurationBadge(
                formatter.duration(videoDetail.duration),
                videoDetail.isPlus,
                videoDetail.categoryName?.contains("original", true) == true,
                videoDetail.isNebulaFirst,
            )
            binding.itemSearchBannerImageView.download(videoDetail.thumbnailUrl, NebulaCornerType.None)
            binding.imgBookmarked.visibilityBoolean(videoDetail.watchLater)
            // Progress is the played share as a whole percent, truncated: playTime 30 of duration
            // 120 gives 3000f / 120 = 25.
            binding.videoProgress.setProgressCompat(
                (videoDetail.playTime * 100f / videoDetail.duration).toInt(),
                false,
            )
            binding.videoProgress.visibilityBoolean(videoDetail.playTime > 0)
            // A downloaded video shows the finished state even if it is also flagged as
            // downloading; only when neither flag is set is the icon hidden.
            if (videoDetail.isDownloaded) {
                binding.downloadIconView.visible()
                binding.downloadIconView.markAsDownloaded()
            } else if (videoDetail.isDownloading) {
                binding.downloadIconView.visible()
                binding.downloadIconView.markAsDownloading()
            } else {
                binding.downloadIconView.gone()
            }

            binding.itemSearchMoreButton.setOnClickListener {
                listener.onClickOptions(videoDetail)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchVideosViewHolder {
        val binding =
            ItemSearchVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return SearchVideosViewHolder(binding, listener, creatorListener)
    }

    override fun onBindViewHolder(holder: SearchVideosViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
    // endregion

    // region Custom Methods
    fun update(items: List<VideoDetail>) {
        if (items.isEmpty()) {
            return
        }
        // A batch whose first video is already in the list is dropped whole, so a page delivered
        // twice is not appended again.
        if (items.first() in this.items) {
            return
        }
        this.items.addAll(items)
        // New rows start at the old size: 10 items plus 5 gives 15, so the inserted range is
        // positions 10 to 14.
        notifyItemRangeInserted(this.items.size - items.size, items.size)
    }

    fun updateVideo(video: VideoDetail) {
        // Matches by videoUuid and replaces the entry at the same position; an unknown video
        // leaves both the list and the view unchanged.
        val indexToRemove = items.indexOfFirst { it.videoUuid == video.videoUuid }
        if (indexToRemove != -1) {
            items.removeAt(indexToRemove)
            items.add(indexToRemove, video)
            notifyItemChanged(indexToRemove)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
// endregion
