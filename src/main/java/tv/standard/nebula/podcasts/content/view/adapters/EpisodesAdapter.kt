/*
 * Renders episodes in a RecyclerView, and compatEpisodesList picks one of two row layouts for the
 * whole adapter. Each view holder stores its bound Episode in the row's tag, and its click,
 * more-button and long-press handlers read that tag back, so bind must run before any of them
 * fire. A row shows the titles, image, accessibility text, download and saved markers, and one of
 * three progress states.
 */
package tv.standard.nebula.podcasts.content.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.progressindicator.LinearProgressIndicator
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ItemPodcastEpisodeCompatBinding
import tv.standard.nebula.content.featured.databinding.ItemPodcastEpisodeV2Binding
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class EpisodesAdapter(
    private val listener: EpisodeSelectedListener,
    private val compatEpisodesList: Boolean = false,
) : BaseRecyclerViewAdapter<EpisodesAdapter.EpisodesViewHolder, Episode>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesViewHolder {
        // Both bindings are handled only as ViewBinding, so views are found by id, and either
        // layout must contain every id looked up in init and bind.
        val binding =  if (compatEpisodesList) {
            ItemPodcastEpisodeCompatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemPodcastEpisodeV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        return EpisodesViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: EpisodesViewHolder, position: Int) {
        // Binds only when getItem returns an item; otherwise the holder is left as it was.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Matches on id rather than full equality, so a changed copy of an episode, such as one with
     * new progress, still finds its existing position.
     */
    override fun indexOf(item: Episode): Int = itemsList.indexOfFirst { it.id == item.id }

    class EpisodesViewHolder(
        private val binding: ViewBinding,
        listener: EpisodeSelectedListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A single formatter per holder, reused on every rebind.
         */
        private val formatter = DateAndDurationFormatter()

        /**
         * Listeners are attached once per holder, not on each bind, and they read the current
         * Episode from itemView.tag, so a recycled row reports the episode it was bound to most
         * recently.
         */
        init {
            itemView.setOnClickListener {
                listener.onEpisodeSelected(itemView.tag as Episode)
            }
            binding.root.findViewById<ImageButton>(R.id.imgMore).setOnClickListener {
                listener.showEpisodeOptions(itemView.tag as Episode)
            }
            // Returning true consumes the long press, so it is not also handled as a click.
            binding.root.setOnLongClickListener {
                listener.showEpisodeOptions(itemView.tag as Episode)
                true
            }
        }

        fun bind(episode: Episode) {
            // Set first because all three handlers cast this tag to Episode.
            itemView.tag = episode
            binding.apply {
                val showTitle = root.findViewById<TextView>(R.id.showTitle)
                val title = root.findViewById<TextView>(R.id.episodeTitle)
                val description = root.findViewById<TextView>(R.id.description)
                val date = root.findViewById<TextView>(R.id.date)
                val duration = root.findViewById<TextView>(R.id.duration)
                val progressText = root.findViewById<TextView>(R.id.progressText)
                val image = root.findViewById<ImageView>(R.id.image)
                val download = root.findViewById<ImageView>(R.id.download)
                val saved = root.findViewById<ImageView>(R.id.saved)
                val progressLayout = root.findViewById<LinearLayout>(R.id.progress)
                val completedLayout = root.findViewById<LinearLayout>(R.id.played)
                val progressBar = root.findViewById<LinearProgressIndicator>(R.id.progressBar)
                showTitle.text = episode.showTitle
                title.text = episode.title
                description.text = episode.description
                image.download(episode.assets?.regularImage, NebulaCornerType.All(8))
                // A null show title and an empty one both choose the variant without a show name,
                // so a showTitle of "" gives the no-show-title string built from the title, the
                // spoken duration and the date.
                title.contentDescription = if (episode.showTitle.orEmpty().isEmpty()) {
                    itemView.context.getString(
                        R.string.podcast_no_show_title_content_description,
                        episode.title,
                        formatter.durationContentDescription(episode.duration),
                        formatter.date(episode.published),
                    )
                } else {
                    itemView.context.getString(
                        R.string.podcast_content_description,
                        episode.title,
                        episode.showTitle,
                        formatter.durationContentDescription(episode.duration),
                        formatter.date(episode.published),
                    )
                }
                date.text = formatter.date(episode.published)
                download visibilityBoolean episode.isDownloaded
                saved visibilityBoolean episode.saved
                // All three progress views are hidden first so that a recycled row does not keep
                // the state of an earlier episode; the when below then shows the one that matches
                // progressType.
                duration.gone()
                progressLayout.gone()
                completedLayout.gone()
                when (episode.progressType) {
                    Episode.Progress.UN_STARTED -> {
                        duration.visibility = View.VISIBLE
                        duration.text = formatter.durationContentDescription(episode.duration, true)
                    }

                    Episode.Progress.STARTED -> {
                        progressLayout.visibility = View.VISIBLE
                        progressText.text = formatter.durationLeftContentDescription(episode.progress, shortUnits = true)
                        // progressPercentage goes straight into the indicator, so it is read
                        // against the indicator's max, which is 100 by default.
                        progressBar.progress = episode.progressPercentage
                    }

                    // A completed episode shows only the played marker, with no duration or
                    // progress.
                    Episode.Progress.COMPLETED -> completedLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
