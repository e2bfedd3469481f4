/*
 * Lists podcast episodes from listening history, giving the shared episodes fragment its title,
 * history fetch, empty-view resources and an options dialog. Most changes reported by the dialog
 * go back through updateEpisode, so the row stays in place with new state. Clearing listening
 * progress is the exception. The episode is removed and the dialog dismissed only if it comes back
 * UN_STARTED.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode

class PodcastsEpisodesHistoryFragment(
    showBigTitle: Boolean = false,
) : PodcastsEpisodesFragment(showBigTitle) {

    companion object {
        fun newInstance(showBigTitle: Boolean = false): PodcastsEpisodesHistoryFragment {
            // showBigTitle is used only by the base constructor.
            return PodcastsEpisodesHistoryFragment(showBigTitle)
        }
    }

    override fun getTitle(): String {
        return StringUtils.getString(R.string.my_library_podcasts_history)
    }

    override fun getEpisodes() {
        podcastsViewModel.fetchEpisodesHistory()
    }

    override fun getEmptyViewTitle(): Int {
        return R.string.my_library_podcasts_history_empty_description
    }

    override fun getEmptyViewIcon(): Int {
        return R.drawable.ic_watch_history_blue
    }

    override fun showEpisodeOptions(episode: Episode) {
        // The base handling runs first, then the dialog opens on childFragmentManager.
        super.showEpisodeOptions(episode)
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(
            childFragmentManager,
            episode,
            object : EpisodeDialogActionsListener {
                override fun onDownloadingStarted(episode: Episode) {
                }

                override fun onDownloadingCancelled(episode: Episode) {
                }

                // Unlike the downloads screen, download changes here keep the episode in the list
                // and only update it.
                override fun onDownloaded(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onSaved(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onUnSaved(episode: Episode, dialogFragment: DialogFragment) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onMarkedListened(episode: Episode) {
                    podcastsViewModel.updateEpisode(episode)
                }

                override fun onListenCleared(episode: Episode, dialogFragment: DialogFragment) {
                    // For example, clearing a half-played episode that comes back UN_STARTED
                    // removes it and closes the dialog. Any other progress value means this
                    // callback does nothing, not even updateEpisode.
                    if (episode.progressType == Episode.Progress.UN_STARTED) {
                        podcastsViewModel.removeEpisode(episode)
                        dialogFragment.dismiss()
                    }
                }
            },
        )
    }
}
