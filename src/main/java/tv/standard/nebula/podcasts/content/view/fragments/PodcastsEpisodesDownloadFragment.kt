/*
 * Lists downloaded podcast episodes and draws them itself from the view model's download state.
 * invalidate reads downloadedEpisodes: Loading shows the refresh spinner, and Fail shows an error.
 * Success hides the skeleton and then shows either an empty placeholder or the episode list,
 * depending on state.episodes. The placeholder is installed in the empty-view container before the
 * base onViewCreated, and its call to action asks downloadsListener to open podcast browsing. In
 * the options dialog, removing a download takes the episode out of this list and closes the
 * dialog, while saved and listened changes go through updateEpisode.
 */
package tv.standard.nebula.podcasts.content.view.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.withState
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.download.view.fragments.DownloadsListener
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment

class PodcastsEpisodesDownloadFragment(
    showBigTitle: Boolean = false,
) : PodcastsEpisodesFragment(showBigTitle) {

    /**
     * This is null until newInstance sets it and again after onDestroy; while it is null, the
     * placeholder's call to action does nothing.
     */
    private var downloadsListener: DownloadsListener? = null

    companion object {
        /**
         * Both parameters are optional, and showBigTitle only goes to the base constructor.
         */
        fun newInstance(downloadsListener: DownloadsListener? = null, showBigTitle: Boolean = false): PodcastsEpisodesDownloadFragment {
            return PodcastsEpisodesDownloadFragment(showBigTitle).apply {
                this.downloadsListener = downloadsListener
            }
        }
    }

    override fun getTitle(): String {
        return StringUtils.getString(R.string.my_library_podcasts_downloads)
    }

    override fun getEpisodes() {
        podcastsViewModel.fetchEpisodesDownloaded()
    }

    override fun getEmptyViewTitle(): Int {
        return R.string.my_library_podcasts_download_empty_description
    }

    override fun getEmptyViewIcon(): Int {
        return R.drawable.img_downloads
    }

    override fun scrollListener(): RecyclerView.OnScrollListener {
        // This returns a listener that overrides no callbacks, so it replaces the base listener
        // and scrolling triggers nothing here.
        return object : RecyclerView.OnScrollListener() {
        }
    }

    override fun showEpisodeOptions(episode: Episode) {
        super.showEpisodeOptions(episode)
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(
            childFragmentManager,
            episode,
            object : EpisodeDialogActionsListener {
                override fun onDownloadingStarted(episode: Episode) {
                }

                override fun onDownloadingCancelled(episode: Episode) {
                }

                // A finished download changes nothing on this screen, so the callback is left
                // empty.
                override fun onDownloaded(episode: Episode) {
                }

                override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) {
                    // The callback can arrive while the episode is still downloaded, and then
                    // nothing happens. Once isDownloaded is false, the episode leaves the list and
                    // the dialog is closed, because the episode it was opened for is no longer
                    // shown.
                    if (!episode.isDownloaded) {
                        podcastsViewModel.removeEpisode(episode)
                        dialogFragment.dismiss()
                    }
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

    override fun invalidate() {
        // withState reads the current state snapshot synchronously. Uninitialized leaves the views
        // as they are.
        withState(podcastsViewModel) { state ->
            when (state.downloadedEpisodes) {
                is Uninitialized -> {}
                is Loading -> binding.podcastsEpisodesSwipeToRefresh.isRefreshing = true
                is Success -> {
                    skeletonManager.hideSkeleton()
                    binding.podcastsEpisodesSwipeToRefresh.isRefreshing = false
                    // The download result only gates the update, and what is drawn comes from
                    // state.episodes. For example, a Success with zero episodes calls
                    // showEmptyView, and three episodes call showEpisodes.
                    if (state.downloadedEpisodes.invoke() != null) {
                        if (state.episodes.isEmpty()) showEmptyView() else showEpisodes(state.episodes)
                    }
                }

                is Fail -> {
                    showErrorMessage(state.downloadedEpisodes.error)
                    // Failure only stops the spinner and shows the error; the list or placeholder
                    // keeps whatever it showed before.
                    binding.podcastsEpisodesSwipeToRefresh.isRefreshing = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The placeholder transaction is committed before the base onViewCreated runs.
        setupEmptyView()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // Dropping the reference keeps this fragment from holding on to the caller after
        // destruction.
        this.downloadsListener = null
        super.onDestroy()
    }

    private fun setupEmptyView() {
        val emptyPlaceholderFragment = EmptyPlaceholderFragment.Builder()
            .image(R.drawable.img_downloads)
            .title(R.string.fr_downloads_empty_title)
            .subtitle(R.string.fr_podcasts_downloads_empty_subtitle)
            .showBorders(false)
            .create()

        emptyPlaceholderFragment.setCallToAction(
            EmptyPlaceholderFragment.CTA(
                R.string.fr_podcasts_downloads_empty_cta,
                object : EmptyPlaceholderFragment.CallToAction {
                    override fun call() {
                        // false is passed through to showBrowsePodcastsFragment as is.
                        downloadsListener?.showBrowsePodcastsFragment(false)
                    }
                },
            ),
        )

        // replace with the class name as tag means that a repeated view creation swaps out the
        // earlier placeholder instead of adding a second one.
        childFragmentManager.beginTransaction().replace(
            R.id.podcastsEpisodesEmptyView,
            emptyPlaceholderFragment,
            emptyPlaceholderFragment.javaClass.simpleName,
        ).commit()
    }

    private fun showEmptyView() {
        binding.podcastsEpisodesRecyclerView.visibility = View.GONE
        binding.podcastsEpisodesEmptyView.visibility = View.VISIBLE
        // The adapter is cleared as well, so old rows do not come back when the list is shown
        // again.
        adapter.replaceList(emptyList())
    }

    /**
     * This is the inverse of showEmptyView: the list is shown, the placeholder is hidden, and the
     * adapter gets the given episodes.
     */
    private fun showEpisodes(videos: List<Episode>) {
        binding.podcastsEpisodesRecyclerView.visibility = View.VISIBLE
        binding.podcastsEpisodesEmptyView.visibility = View.GONE
        adapter.replaceList(videos)
    }
}
