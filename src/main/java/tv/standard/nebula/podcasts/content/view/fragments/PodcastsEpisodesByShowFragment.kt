/*
 * Shows the episodes of the show identified by podcastUuid, giving the shared episodes fragment
 * its own title, fetch and empty view. The uuid arrives through the constructor from newInstance
 * or through updatePodcast. It is written to the saved instance state and read back in onCreate,
 * so a recreated fragment finds its show again. Changes reported by the episode options dialog go
 * to updateEpisode, while download start and cancel are ignored.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode

/**
 * Episodes of a single show.
 */
class PodcastsEpisodesByShowFragment(
    private var podcastUuid: String = "",
) : PodcastsEpisodesFragment() {

    companion object {
        private const val EXTRA_PODCAST_UUID = "EXTRA_PODCAST_UUID"

        fun newInstance(podcastUuid: String): PodcastsEpisodesByShowFragment {
            // The uuid is passed to the constructor, not put in fragment arguments, so recreation
            // restores it only through onSaveInstanceState and onCreate.
            return PodcastsEpisodesByShowFragment(podcastUuid)
        }
    }

    /**
     * The system recreates this fragment with no arguments, so the show comes back from the saved
     * state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is overwritten only when a saved string exists. On first creation
        // savedInstanceState is null and the constructor value stays.
        savedInstanceState?.getString(EXTRA_PODCAST_UUID)?.let { podcastUuid = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This uses the same key that onCreate reads back.
        outState.putString(EXTRA_PODCAST_UUID, podcastUuid)
    }

    fun updatePodcast(podcastUuid: String) {
        // Only the field changes; nothing is fetched here, so the list shows the new show only
        // when getEpisodes next runs.
        this.podcastUuid = podcastUuid
    }

    override fun getTitle(): String = StringUtils.getString(R.string.fr_podcasts_episodes_title)

    override fun getEpisodes() {
        // This fetches by whatever podcastUuid holds at call time, so a later updatePodcast call
        // or a restored state changes the show it loads.
        podcastsViewModel.fetchEpisodesByShow(podcastUuid)
    }

    override fun getEmptyViewTitle(): Int = R.string.my_library_podcasts_latest_empty_description

    override fun getEmptyViewIcon(): Int = R.drawable.img_logo

    override fun showEpisodeOptions(episode: Episode) {
        // The base handling runs before the dialog opens on childFragmentManager, which scopes the
        // dialog to this fragment.
        super.showEpisodeOptions(episode)
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(
            childFragmentManager,
            episode,
            object : EpisodeDialogActionsListener {
                // Start and cancel need no list change; each completed change below is pushed back
                // as reported by the dialog.
                override fun onDownloadingStarted(episode: Episode) {
                }

                override fun onDownloadingCancelled(episode: Episode) {
                }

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
