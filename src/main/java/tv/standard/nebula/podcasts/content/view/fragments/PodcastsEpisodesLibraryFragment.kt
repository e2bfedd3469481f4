/*
 * Shows the user's library list of podcast episodes on top of the shared episodes screen in
 * PodcastsEpisodesFragment, supplying the tab title, the fetch call, the empty-state text and
 * icon, and which toolbar parts appear. Episodes load through
 * podcastsViewModel.fetchEpisodesLibrary. Changes made from an episode's options sheet come back
 * through the listener and go to podcastsViewModel.updateEpisode, so the row can show its new
 * download, saved or listened state.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import androidx.fragment.app.DialogFragment

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode

class PodcastsEpisodesLibraryFragment(showBigTitle: Boolean = false) : PodcastsEpisodesFragment(showBigTitle) {

    override fun getTitle(): String {
        return StringUtils.getString(R.string.my_library_podcasts_latest)
    }

    /**
     * Called by the base fragment to start loading; the results arrive through the shared
     * podcastsViewModel, not through a return value.
     */
    override fun getEpisodes() {
        podcastsViewModel.fetchEpisodesLibrary()
    }

    override fun getEmptyViewTitle(): Int {
        return R.string.my_library_podcasts_latest_empty_description
    }

    override fun getEmptyViewIcon(): Int {
        return R.drawable.ic_watch_history
    }

    override fun showEpisodeOptions(episode: Episode) {
        super.showEpisodeOptions(episode)
        // The sheet is hosted on childFragmentManager. Every callback except the two
        // download-progress ones passes the episode to updateEpisode. Unlike the saved list,
        // removeEpisode is never called here, so unsaving leaves the row in place.
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(childFragmentManager, episode,
            object : EpisodeDialogActionsListener{
                // Download start and cancel are not acted on; only a finished or removed download
                // reaches the view model.
                override fun onDownloadingStarted(episode: Episode) {}

                override fun onDownloadingCancelled(episode: Episode) {}

                override fun onDownloaded(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                // The dialog it is given is not dismissed by this listener.
                override fun onDownloadRemoved(episode: Episode, dialog: DialogFragment) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onSaved(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onUnSaved(episode: Episode, dialog: DialogFragment) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onMarkedListened(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onListenCleared(episode: Episode, dialog: DialogFragment) {
                    podcastsViewModel.updateEpisode(episode)
                }

            })
    }

    /**
     * Toolbar flags: search and bottom navigation are on, logo, settings and small title are off,
     * and the big title is on.
     */
    override fun showSearchIcon(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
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

    /**
     * Returns true whatever value the constructor received; that value only goes to the base
     * class.
     */
    override fun showBigTitle(): Boolean {
        return true
    }

    companion object {
        /**
         * PodcastsFragment calls this with no argument, so its default of false is the value used
         * there.
         */
        fun newInstance(showBigTitle: Boolean = false) = PodcastsEpisodesLibraryFragment(showBigTitle)
    }
}
