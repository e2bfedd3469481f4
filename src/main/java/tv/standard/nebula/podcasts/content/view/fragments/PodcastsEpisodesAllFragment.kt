/*
 * Lists podcast episodes for a category by giving the shared episodes fragment a category fetch,
 * empty-view resources and an options dialog. newInstance sets category on the new instance, and
 * getEpisodes passes it unchanged to the view model. When the user opens an episode's options, the
 * base handling runs first and then the bottom dialog opens. The dialog's listener sends each
 * finished change back through updateEpisode, so no action here removes an episode from the list.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.podcasts.content.domain.models.Episode

class PodcastsEpisodesAllFragment : PodcastsEpisodesFragment() {

    companion object {
        /**
         * category may be null, and it is stored as given on the instance rather than in fragment
         * arguments.
         */
        fun newInstance(category: String?): PodcastsEpisodesAllFragment {
            return PodcastsEpisodesAllFragment().apply {
                this.category = category
            }
        }
    }

    override fun getEpisodes() {
        podcastsViewModel.fetchEpisodesAll(category)
    }

    override fun getEmptyViewTitle(): Int = R.string.my_library_podcasts_latest_empty_description

    override fun getEmptyViewIcon(): Int = R.drawable.img_logo

    override fun showEpisodeOptions(episode: Episode) {
        // The dialog is opened on childFragmentManager, which ties it to this fragment's lifecycle
        // rather than to the activity's.
        super.showEpisodeOptions(episode)
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(
            childFragmentManager,
            episode,
            object : EpisodeDialogActionsListener {
                // Download start and cancel leave the list alone; only the finished changes below
                // reach the view model.
                override fun onDownloadingStarted(episode: Episode) {
                }

                override fun onDownloadingCancelled(episode: Episode) {
                }

                // The episode passed in is the one the dialog reports, so updateEpisode gets its
                // new download, saved or listened state.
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
                    podcastsViewModel.updateEpisode(episode)
                }
            },
        )
    }
}
