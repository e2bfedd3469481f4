/*
 * Shows the podcast shows the user follows by reusing PodcastsShowsFragment and overriding its
 * hooks. Loading goes to podcastsViewModel.fetchShowsLibrary, and the empty state gets
 * followed-shows art and text. The options menu drops a show from the list once it is unfollowed.
 * The toolbar flags turn on bottom navigation, search and the big title, and turn off the Nebula
 * icon, settings and the small title.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.domain.models.Podcast

class PodcastsShowsLibraryFragment(showBigTitle: Boolean = false) :
    PodcastsShowsFragment(showBigTitle) {

    companion object {
        /**
         * The category is set only after construction, so it stays null unless a value is passed.
         */
        fun newInstance(category: String? = null, showBigTitle: Boolean = false) =
            PodcastsShowsLibraryFragment(showBigTitle).apply {
                this.category = category
            }
    }

    override fun getTitle(): String =
        StringUtils.getString(R.string.my_library_podcasts_followed)

    override fun getShows() {
        podcastsViewModel.fetchShowsLibrary()
    }

    override fun getEmptyViewIcon(): Int {
        return R.drawable.ic_followed_shows_blue
    }

    override fun getEmptyViewTitle(): Int {
        return R.string.my_library_shows_empty_description
    }

    override fun openShowOptionsMenu(podcast: Podcast) {
        dialogsNavigation.openPodcastShowMoreOptionsBottomDialog(
            childFragmentManager,
            podcast
        ) { pod, dialog ->
            // An unfollowed show no longer belongs in the library list
            if (!pod.following) {
                podcastsViewModel.removePodcast(pod)
                // A show that is still followed leaves the dialog open and stays in the list.
                dialog.dismiss()
            }
        }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun showSearchIcon(): Boolean {
        return true
    }

    override fun showNebulaIcon(): Boolean {
        return false
    }

    override fun showSettingsIcon(): Boolean {
        return false
    }

    override fun showTitle(): Boolean {
        return false
    }

    override fun showBigTitle(): Boolean {
        return true
    }
}
