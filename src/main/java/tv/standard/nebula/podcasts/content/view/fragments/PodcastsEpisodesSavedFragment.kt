/*
 * Shows the user's saved podcast episodes using the shared screen in PodcastsEpisodesFragment, and
 * loads them through podcastsViewModel.fetchEpisodesSaved. Edits made from the options sheet
 * mostly go to updateEpisode. Unsaving is the exception: it removes the episode from this list and
 * closes the sheet.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import androidx.fragment.app.DialogFragment

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode

class PodcastsEpisodesSavedFragment(showBigTitle: Boolean = false) : PodcastsEpisodesFragment(showBigTitle) {

    override fun getTitle(): String {
        return StringUtils.getString(R.string.my_library_podcasts_saved)
    }

    override fun getEpisodes() {
        podcastsViewModel.fetchEpisodesSaved()
    }

    override fun getEmptyViewTitle(): Int {
        return R.string.my_library_podcasts_saved_empty_description
    }

    override fun getEmptyViewIcon(): Int {
        // This empty-state drawable is different from the one used by the library list.
        return R.drawable.img_watch_later_empty
    }

    override fun showEpisodeOptions(episode: Episode) {
        super.showEpisodeOptions(episode)
        // The listener works on the same podcastsViewModel that fetched the list, so removals and
        // updates act on the list on screen.
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(childFragmentManager, episode,
            object : EpisodeDialogActionsListener{
                override fun onDownloadingStarted(episode: Episode) {}

                override fun onDownloadingCancelled(episode: Episode) {}

                override fun onDownloaded(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onDownloadRemoved(episode: Episode, dialog: DialogFragment) {
                    podcastsViewModel.updateEpisode(episode)
                }

                // Saving is not acted on in this list.
                override fun onSaved(episode: Episode) {}

                override fun onUnSaved(episode: Episode, dialog: DialogFragment) {
                    // The list and sheet change only if the episode comes back with saved false.
                    // If saved is still true after the callback, both are left as they are.
                    if (!episode.saved) {
                        podcastsViewModel.removeEpisode(episode)
                        // The sheet is closed because the episode it refers to has just been taken
                        // out of the list.
                        dialog.dismiss()
                    }
                }

                override fun onMarkedListened(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onListenCleared(episode: Episode, dialog: DialogFragment) {
                    podcastsViewModel.updateEpisode(episode)
                }

            })
    }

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
     * Always true, whatever showBigTitle the constructor received.
     */
    override fun showBigTitle(): Boolean {
        return true
    }

    companion object {
        fun newInstance(showBigTitle: Boolean = false) = PodcastsEpisodesSavedFragment(showBigTitle)
    }
}
