/*
 * Shows a list of podcast shows in a RecyclerView, one inflated item layout per row, filling in
 * title, channel, artwork and a spoken label. Each view holder sets its click listeners once and
 * reads the show to act on from itemView.tag at click time, so bind must store the show there
 * before any tap. A row tap opens the show, while the more button and a long press both open the
 * show's options menu, all through the shared listener.
 */
package tv.standard.nebula.podcasts.content.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.domain.models.Podcast
import tv.standard.ui.extensions.NebulaCornerType
import tv.standard.ui.extensions.download
import tv.standard.ui.view.adapters.BaseRecyclerViewAdapter

class ShowsAdapter(private val listener: PodcastInteractionListener) :
    BaseRecyclerViewAdapter<ShowsAdapter.ShowsViewHolder, Podcast>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowsViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_podcast_show, parent, false)
        return ShowsViewHolder(itemView, listener)
    }

    /**
     * When getItem returns null for a position, the holder is left as it was.
     */
    override fun onBindViewHolder(holder: ShowsViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Items are matched by uuid, not by equality, so an updated copy of a show still finds its
     * row; the first match wins, and an empty or unmatched list gives -1. Example: for shows A, B,
     * C, a copy of B with a new title returns 1.
     */
    override fun indexOf(item: Podcast): Int {
        itemsList.forEachIndexed { index, nebulaModel ->
            if (nebulaModel.uuid == item.uuid) return index
        }
        return -1
    }

    class ShowsViewHolder(itemView: View, listener: PodcastInteractionListener) :
        RecyclerView.ViewHolder(itemView) {

        private val titleTextView = itemView.findViewById<TextView>(R.id.showTitleTextView)
        private val creatorTextView = itemView.findViewById<TextView>(R.id.showCreatorTextView)
        private val showImageView = itemView.findViewById<ImageView>(R.id.showIconImageView)
        private val moreButton = itemView.findViewById<ImageButton>(R.id.showMoreButton)

        /**
         * The listeners are created once per holder, but a recycled holder can show different
         * shows over time, so each one reads the current show from the tag.
         */
        init {
            itemView.setOnClickListener {
                listener.openPodcast(itemView.tag as Podcast)
            }

            moreButton.setOnClickListener {
                listener.openShowOptionsMenu(itemView.tag as Podcast)
            }

            itemView.setOnLongClickListener {
                listener.openShowOptionsMenu(itemView.tag as Podcast)
                // Returning true consumes the long press, so the row's plain click does not also
                // fire.
                true
            }
        }

        fun bind(podcastShow: Podcast) {
            // The tag is set before anything else, so the listeners always act on the show that is
            // now bound.
            itemView.tag = podcastShow
            titleTextView.text = podcastShow.title
            creatorTextView.text = podcastShow.channel

            showImageView.download(podcastShow.assets.mediumImage, NebulaCornerType.All(8))

            // The title's content description joins title and channel, so a screen reader reads
            // both when it reaches the title.
            itemView.rootView.context.getString(
                R.string.podcast_show_header_content_description,
                podcastShow.title,
                podcastShow.channel
            ).let {
                titleTextView.contentDescription = it
            }
        }
    }
}
