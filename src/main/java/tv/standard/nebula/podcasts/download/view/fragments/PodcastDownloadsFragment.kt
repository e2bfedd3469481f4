/*
 * Shows the user's downloaded podcast episodes in a list, or an empty-state placeholder with a
 * browse action when there are none. Each resume asks the view model to reload downloaded content,
 * and the view model's observed list then decides whether the recycler or the placeholder is
 * visible. Per-episode options open a bottom sheet whose callbacks edit the adapter in place, so
 * removals and status changes show without a reload. The placeholder's call to action goes through
 * the public downloadsListener, which is cleared when the view or the fragment is destroyed.
 */
package tv.standard.nebula.podcasts.download.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentPodcastsListBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.core.utils.StringUtils
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.view.adapters.EpisodeSelectedListener
import tv.standard.nebula.podcasts.content.view.adapters.EpisodesAdapter
import tv.standard.nebula.podcasts.download.view.viewmodels.PodcastDownloadsViewModel
import tv.standard.nebula.podcasts.download.view.views.PodcastDownloadsView
import tv.standard.nebula.videos.download.view.fragments.DownloadsListener
import tv.standard.ui.view.fragments.EmptyPlaceholderFragment
import tv.standard.ui.view.fragments.navigation.FragmentDynamicNavigation

@AndroidEntryPoint
class PodcastDownloadsFragment : Hilt_PodcastDownloadsFragment(R.layout.fragment_podcasts_list),
        FragmentDynamicNavigation, PodcastDownloadsView, EpisodeSelectedListener {

    companion object {
        fun newInstance() = PodcastDownloadsFragment()
    }

    override fun getTitle(): String =
        StringUtils.getString(R.string.my_library_podcasts_downloads)

    /**
     * The binding is resolved through the delegate for this fragment, so it should only be touched
     * while the view exists.
     */
    private val binding by FragmentViewBindingDelegate(FragmentPodcastsListBinding::class.java, this)
    private val downloadsViewModel: PodcastDownloadsViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, and given this fragment as its listener, so
     * selection and options callbacks arrive in the overrides below.
     */
    private val episodesAdapter = EpisodesAdapter(this)
    /**
     * Set each time an options sheet is opened and cleared in onDestroy.
     */
    private var episode: Episode? = null

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    /**
     * Public so a host can assign it; while it is null, the placeholder's call to action does
     * nothing.
     */
    var downloadsListener: DownloadsListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.podcastsEpisodesRecyclerView.layoutManager = LinearLayoutManager(this@PodcastDownloadsFragment.requireContext())
        binding.podcastsEpisodesRecyclerView.adapter = episodesAdapter
        // Runs after the adapter is attached, so the first emitted list has a place to go.
        initSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to this screen re-queries downloaded content.
        refresh()
    }

    override fun onDestroy() {
        episode = null
        downloadsListener = null
        super.onDestroy()
    }

    private fun initSubscriptions() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, so no update
        // reaches a dead binding; an empty list selects the placeholder.
        downloadsViewModel.podcastListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                showEmptyView()
            } else {
                showPodcasts(list)
            }
        }
    }

    private fun setupEmptyView() {
        val fragment = EmptyPlaceholderFragment.Builder()
                .image(R.drawable.img_downloads)
                .title(R.string.fr_downloads_empty_title)
                .subtitle(R.string.fr_podcasts_downloads_empty_subtitle)
                .showBorders(false)
                .create()
        // The action asks the listener to show the browse podcasts screen, passing false.
        fragment.setCallToAction(
                EmptyPlaceholderFragment.CTA(R.string.fr_podcasts_downloads_empty_cta,
                        object : EmptyPlaceholderFragment.CallToAction {
                            override fun call() {
                                downloadsListener?.showBrowsePodcastsFragment(false)
                            }
                        }
                )
        )
        // Replacing with a fixed tag means repeated calls to showEmptyView swap the placeholder
        // instead of stacking copies in the container.
        this@PodcastDownloadsFragment.childFragmentManager.beginTransaction().replace(R.id.podcastsEpisodesEmptyView,
                fragment, fragment.javaClass.simpleName).commit()
    }

    override fun showEmptyView() {
        setupEmptyView()
        binding.podcastsEpisodesRecyclerView.visibility = View.GONE
        binding.podcastsEpisodesEmptyView.visibility = View.VISIBLE
        // Clearing the adapter keeps its item count at zero while the placeholder is visible.
        episodesAdapter.replaceList(emptyList())
    }

    override fun showPodcasts(episodes: List<Episode>) {
        binding.podcastsEpisodesRecyclerView.visibility = View.VISIBLE
        binding.podcastsEpisodesEmptyView.visibility = View.GONE
        episodesAdapter.replaceList(episodes)
    }

    override fun showContentAlreadyDownloadedError() {
        Toast.makeText(this@PodcastDownloadsFragment.requireContext(),
                R.string.fr_podcasts_downloads_download_error, Toast.LENGTH_SHORT).show()
    }

    override fun showDeletionError() {
        Toast.makeText(this@PodcastDownloadsFragment.requireContext(),
                R.string.fr_podcasts_downloads_deletion_error, Toast.LENGTH_SHORT).show()
    }

    fun refresh() {
        // refresh is public and may be called from outside, so the load only runs while the
        // fragment is added and not detached.
        if (isAdded && !isDetached) {
            downloadsViewModel.loadDownloadedContent()
        }
    }

    override fun onEpisodeSelected(episode: Episode) {
        appNavigation.navigateToEpisodeDetails(requireActivity(), episode, true)
    }

    override fun onEditRequested(episode: Episode) {
        // NOP
    }

    override fun showEpisodeOptions(episode: Episode) {
        this.episode = episode
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(childFragmentManager, episode,
                object : EpisodeDialogActionsListener {
                    override fun onDownloaded(episode: Episode) {
                        // NOP
                    }

                    override fun onDownloadingStarted(episode: Episode) {
                        // NOP
                    }

                    override fun onDownloadingCancelled(episode: Episode) {
                        // NOP
                    }

                    // Removal updates the list locally. With one item left, removing it drops
                    // itemCount to 0, so the placeholder is shown before the sheet is dismissed.
                    override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) {
                        episodesAdapter.removeItem(episode)
                        if (episodesAdapter.itemCount == 0) {
                            showEmptyView()
                        }
                        dialogFragment.dismiss()
                    }

                    // Save, unsave, listened and cleared actions change only the episode's state,
                    // so the row is updated in place and the list order is kept.
                    override fun onSaved(episode: Episode) {
                        episodesAdapter.updateItem(episode)
                    }

                    override fun onUnSaved(episode: Episode, dialogFragment: DialogFragment) {
                        episodesAdapter.updateItem(episode)
                    }

                    override fun onMarkedListened(episode: Episode) {
                        episodesAdapter.updateItem(episode)
                    }

                    override fun onListenCleared(episode: Episode, dialogFragment: DialogFragment) {
                        episodesAdapter.updateItem(episode)
                    }
                })
    }

    /**
     * The listener is also cleared here, so after the view is gone a host must assign it again
     * before the call to action can reach it.
     */
    override fun onDestroyView() {
        downloadsListener = null
        super.onDestroyView()
    }
}
