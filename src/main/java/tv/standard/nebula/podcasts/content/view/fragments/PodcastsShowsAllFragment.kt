/*
 * Lists all podcast shows, optionally narrowed to a category id, on top of the shared
 * PodcastsShowsFragment screen. Edits made from a show's options sheet are sent to
 * podcastsViewModel.updatePodcast.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.domain.models.Podcast

class PodcastsShowsAllFragment : PodcastsShowsFragment() {

    override fun getShows() {
        // category may be null; it is passed to fetchShowsAll unchanged.
        podcastsViewModel.fetchShowsAll(category)
    }

    override fun getEmptyViewIcon(): Int {
        return R.drawable.ic_followed_shows
    }

    override fun getEmptyViewTitle(): Int {
        return R.string.my_library_podcasts_empty_description
    }

    override fun openShowOptionsMenu(podcast: Podcast) {
        // The dialog argument is unused; the podcast returned by the sheet is what goes to the
        // view model.
        dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(childFragmentManager, podcast) { pod, dialog ->
            podcastsViewModel.updatePodcast(pod)
        }
    }

    companion object {
        /**
         * category is set after construction and before the fragment is attached, so getShows sees
         * it.
         */
        fun newInstance(category: String? = null) = PodcastsShowsAllFragment().apply {
            this.category = category
        }
    }
}
