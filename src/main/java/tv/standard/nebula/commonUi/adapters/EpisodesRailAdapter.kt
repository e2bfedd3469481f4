/*
 * Shows Episode items in a RecyclerView using one layout. Each ViewHolder's bind fills the show
 * and episode titles, description, artwork, publish date, downloaded and saved markers and a
 * spoken description. It then shows exactly one of duration, progress or played, according to the
 * episode's progress type. Click and long-press handlers are set on every bind and pass the bound
 * episode to the optional listeners from the constructor.
 */
package tv.standard.nebula.commonUi.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemPodcastV2Binding
import tv.standard.nebula.content.featured.view.listeners.ItemClickListener
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class EpisodesRailAdapter(
    private val onEpisodeClicked: ItemClickListener<Episode>? = null,
    private val onEpisodeLongClick: ItemClickListener<Episode>? = null
) : BaseRecyclerViewAdapter<EpisodesRailAdapter.ViewHolder, Episode>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPodcastV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Matches by id, so a changed copy of an episode still finds its row; gives -1 when absent.
     */
    override fun indexOf(item: Episode): Int =
        itemsList.indexOfFirst { it.id == item.id }

    inner class ViewHolder(private val itemBinding: ItemPodcastV2Binding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Each holder keeps its own formatter, used for durations and dates in both the visible
         * text and the spoken description.
         */
        private val formatter = DateAndDurationFormatter()

        fun bind(item: Episode?) {
            item?.apply {
                itemBinding.run {
                    showTitle.text = item.showTitle
                    episodeTitle.text = item.title
                    description.text = item.description
                    image.download(item.assets?.regularImage, NebulaCornerType.All(12))
                    // An empty show title selects the format string that leaves it out, so the
                    // description does not read a blank show name.
                    episodeTitle.contentDescription = if (item.showTitle.isEmpty()) {
                        itemView.context.getString(
                            R.string.podcast_no_show_title_content_description,
                            item.title,
                            formatter.durationContentDescription(item.duration),
                            formatter.date(item.published)
                        )
                    } else {
                        itemView.context.getString(
                            R.string.podcast_content_description,
                            item.title,
                            item.showTitle,
                            formatter.durationContentDescription(item.duration),
                            formatter.date(item.published)
                        )
                    }

                    // Item click listeners
                    itemView.setOnClickListener {
                        // Handlers are set again on each bind so they capture this episode; with a
                        // null listener the tap does nothing.
                        onEpisodeClicked?.onItemClick(item)
                    }

                    // Returns true to consume the long press even when no long-click listener was
                    // given.
                    itemView.setOnLongClickListener {
                        onEpisodeLongClick?.onItemClick(item)
                        true
                    }

                    // Date
                    date.text = formatter.date(item.published)

                    // Downloaded
                    download.visibilityBoolean(item.isDownloaded)

                    // Saved
                    saved.visibilityBoolean(item.saved)

                    // Duration
                    duration.gone()

                    // Progress
                    progress.gone()

                    // Played
                    played.gone()

                    // All three status views were hidden just above so a recycled holder keeps
                    // none from its last episode; this branch reveals only the one that applies.
                    // For example, STARTED shows the progress group with the time left and the bar
                    // at progressPercentage, leaving duration and played hidden.
                    when (item.progressType) {
                        Episode.Progress.UN_STARTED -> {
                            duration.visibility = View.VISIBLE
                            duration.text = formatter.durationContentDescription(item.duration, true)
                        }

                        Episode.Progress.STARTED -> {
                            progress.visibility = View.VISIBLE
                            progressText.text = formatter.durationLeftContentDescription(item.progress, true)
                            progressBar.progress = item.progressPercentage
                        }

                        Episode.Progress.COMPLETED -> {
                            played.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
