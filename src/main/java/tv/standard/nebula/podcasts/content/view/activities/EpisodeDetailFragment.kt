/*
 * Shows one podcast episode: its show title, description and category, a follow button for its
 * show, and a list of the show's next episodes. Arguments come in through handleMediaId, which
 * stores them and loads them at once only if the view already exists; otherwise onViewCreated
 * loads them. Loading either uses a supplied Episode directly or asks EpisodePlayerViewModel to
 * fetch details by show id and slug. The fragment is handed to that view model as its
 * EpisodePlayerView, and setupEpisode, setupPodcastShow and the list callbacks then fill the
 * screen. The fields episode, podcast, adapter and args hold the state these steps share.
 */
package tv.standard.nebula.podcasts.content.view.activities

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.util.concurrent.ListenableFuture
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.FragmentEpisodeDetailBinding
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.podcasts.content.view.adapters.EpisodeSelectedListener
import tv.standard.nebula.podcasts.content.view.adapters.EpisodesAdapter
import tv.standard.nebula.podcasts.content.view.viewmodels.EngagementViewModel
import tv.standard.nebula.podcasts.content.view.viewmodels.EpisodePlayerViewModel
import tv.standard.nebula.podcasts.content.view.views.EpisodePlayerView
import tv.standard.ui.extensions.parse
import tv.standard.ui.extensions.toVisibility
import tv.standard.ui.messages.managers.SkeletonManager
import tv.standard.ui.view.navigation.PlayerDetailsFragmentNavigation

@AndroidEntryPoint
class EpisodeDetailFragment : Hilt_EpisodeDetailFragment(R.layout.fragment_episode_detail), EpisodePlayerView,
    EpisodeSelectedListener, PlayerDetailsFragmentNavigation {
    private val binding by FragmentViewBindingDelegate(FragmentEpisodeDetailBinding::class.java, this)

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var dialogsNavigation: DialogsNavigation

    /**
     * Nulled in onDestroyView, so every later use goes through a safe call and is skipped while no
     * view exists.
     */
    private var adapter: EpisodesAdapter? = null
    /**
     * Set by setupPodcastShow and flipped locally by the follow button; it takes precedence over
     * the episode's own show title.
     */
    private var podcast: Podcast? = null
    @Inject
    lateinit var skeletonManager: SkeletonManager
    private val episodePlayerViewModel: EpisodePlayerViewModel by viewModels()
    private val engagementViewModel: EngagementViewModel by viewModels()
    /**
     * Replaced by each action callback from the options dialog, so the next time that dialog opens
     * it shows the episode's latest state.
     */
    var episode: Episode? = null
    /**
     * Filled by handleMediaId and cleared in onDestroyView, so new args must be delivered again
     * before the next view is created.
     */
    private var args: EpisodeDetailArgs? = null

    companion object {
        fun newInstance() = EpisodeDetailFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadEpisodeFromArgs, which calls into this view model.
        episodePlayerViewModel.initViewModel(this)
        // Throws when handleMediaId has not run before the view was created, or when its extras
        // were not EpisodeDetailArgs.
        args?.let { loadEpisodeFromArgs(it) } ?: throw IllegalStateException("No EpisodeDetailArgs supplied")
        adapter = EpisodesAdapter(this)
        binding.episodePlayerListRecyclerView.adapter = adapter
        binding.episodePlayerListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onDestroyView() {
        adapter = null
        podcast = null
        args = null
        super.onDestroyView()
    }

    /**
     * A full episode wins: its show is loaded by seriesUuid, or by seriesSlug when the uuid is
     * empty, and the screen is set up at once. Without an episode, details are requested only when
     * both showId and slug are non-blank; for example, showId "abc" with a blank slug loads
     * nothing.
     */
    private fun loadEpisodeFromArgs(args: EpisodeDetailArgs) {
        args.episode?.let { episode ->
            episodePlayerViewModel.loadShow(episode.seriesUuid.ifEmpty { episode.seriesSlug })
            setupEpisode(episode)
        } ?: args.showId?.takeIf { it.isNotBlank() }?.let { showId ->
            args.slug?.takeIf { it.isNotBlank() }
                ?.let { slug ->
                    episodePlayerViewModel.loadEpisodeDetails(
                        showId = args.showId, episodeSlug = args.slug
                    )
                }
        }
    }

    private fun loadEpisode(episode: Episode) {
        // Title falls back in order: loaded podcast title, then the episode's showTitle, then the
        // episode title if showTitle is empty.
        binding.episodePlayerShowTitleTextView.text = podcast?.title ?: episode.showTitle.ifEmpty { episode.title }
        binding.episodePlayerDescriptionTextView.parse(episode.description)
        binding.episodePlayerOptionsButton.setOnClickListener {
            // Reads the field at click time rather than the parameter, so state changes from
            // earlier dialog callbacks are passed on.
            this@EpisodeDetailFragment.episode?.let {
                dialogsNavigation.openEpisodeMoreOptionsBottomDialog(childFragmentManager,
                    it,
                    object : EpisodeDialogActionsListener {
                        override fun onDownloadingStarted(episode: Episode) {
                            // No changes required here
                        }

                        override fun onDownloadingCancelled(episode: Episode) {
                            // No changes required here
                        }

                        override fun onDownloaded(episode: Episode) {
                            this@EpisodeDetailFragment.episode = episode
                        }

                        override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) {
                            this@EpisodeDetailFragment.episode = episode
                        }

                        override fun onSaved(episode: Episode) {
                            this@EpisodeDetailFragment.episode = episode
                        }

                        override fun onUnSaved(episode: Episode, dialogFragment: DialogFragment) {
                            this@EpisodeDetailFragment.episode = episode
                        }

                        override fun onMarkedListened(episode: Episode) {
                            this@EpisodeDetailFragment.episode = episode
                        }

                        override fun onListenCleared(episode: Episode, dialogFragment: DialogFragment) {
                            this@EpisodeDetailFragment.episode = episode
                        }
                    })
            }
        }
    }

    private fun setupListeners() {
        binding.episodePlayerFollowButton.setOnClickListener {
            // Sends the state from before the flip. With no podcast loaded it sends an empty uuid
            // and false, and podcast stays null, so the label stays on "follow".
            engagementViewModel.toggleFollow(podcast?.uuid ?: "", podcast?.following ?: false)
            // The local flip does not wait for the toggle's result.
            podcast = podcast?.copy(following = !(podcast?.following ?: false))
            updateFollowText()
        }
    }

    private fun updateFollowText() {
        binding.episodePlayerFollowButton.setText(
            if (podcast?.following == true) R.string.following_view_following else R.string.following_view_follow
        )
    }

    override fun showCategory(category: String) {
        binding.episodePlayerCategoryTextView.text = category
        // The category view is hidden when the string is empty.
        binding.episodePlayerCategoryTextView.visibility = category.isNotEmpty().toVisibility()
    }

    override fun showLoading() {
        // The skeleton is drawn over the episode list until hideLoading removes it.
        skeletonManager.showSkeleton(binding.episodePlayerListRecyclerView, R.layout.layout_skeleton_podcast_episode_list)
    }

    override fun hideLoading() {
        skeletonManager.hideSkeleton()
    }

    override fun showNextEpisodes(list: List<Episode>) {
        // Dropped if the view has already been destroyed and the adapter cleared.
        adapter?.submitListWithScrollState(list)
        binding.episodePlayerListRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Hides the list and its heading; showNextEpisodes makes only the list visible again.
     */
    override fun hideNextEpisodes() {
        binding.episodePlayerListRecyclerView.visibility = View.GONE
        binding.episodePlayerNextTextView.visibility = View.GONE
    }

    /**
     * Stored for the follow button and the options dialog, and its title replaces whatever
     * loadEpisode wrote.
     */
    override fun setupPodcastShow(podcast: Podcast) {
        this@EpisodeDetailFragment.podcast = podcast
        binding.episodePlayerShowTitleTextView.text = podcast.title
    }

    /**
     * The field is set before loadEpisode so the options button acts on this episode.
     * setupListeners replaces any earlier follow click listener rather than adding one. The follow
     * label reflects whatever podcast is known at this point.
     */
    override fun setupEpisode(episode: Episode) {
        this@EpisodeDetailFragment.episode = episode
        loadEpisode(episode)
        updateFollowText()
        setupListeners()
        // Next episodes are requested by series uuid and the current episode id.
        episodePlayerViewModel.loadNextEpisodes(episode.seriesUuid, episode.id)
    }

    /**
     * Each selected episode opens through app navigation instead of replacing the content of this
     * fragment.
     */
    override fun onEpisodeSelected(episode: Episode) {
        appNavigation.navigateToEpisodeDetails(requireActivity(), episode)
    }

    override fun showEpisodeOptions(episode: Episode) {
        // Prefer the loaded podcast's title as the episode's show title
        val updatedEpisode = episode.copy(showTitle = podcast?.title ?: episode.showTitle)
        // Unlike the header's options button, these callbacks refresh the matching list row and
        // leave the episode field unchanged.
        dialogsNavigation.openEpisodeMoreOptionsBottomDialog(childFragmentManager,
            updatedEpisode,
            object : EpisodeDialogActionsListener {
                override fun onDownloadingStarted(episode: Episode) {
                    // No changes required here
                }

                override fun onDownloadingCancelled(episode: Episode) {
                    // No changes required here
                }

                override fun onDownloaded(episode: Episode) {
                    adapter?.updateItem(episode)
                }

                override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) {
                    adapter?.updateItem(episode)
                }

                override fun onSaved(episode: Episode) {
                    adapter?.updateItem(episode)
                }

                override fun onUnSaved(episode: Episode, dialogFragment: DialogFragment) {
                    adapter?.updateItem(episode)
                }

                override fun onMarkedListened(episode: Episode) {
                    adapter?.updateItem(episode)
                }

                override fun onListenCleared(episode: Episode, dialogFragment: DialogFragment) {
                    adapter?.updateItem(episode)
                }
            })
    }

    /**
     * The player hooks from EpisodePlayerView below do nothing in this fragment.
     */
    override fun setPlayer(controllerFuture: ListenableFuture<MediaController>) {
        // no-op
    }

    override fun setPlayerEventListener(listener: Player.Listener) {
        // no-op
    }

    override fun skipToNext() {
        // no-op
    }

    override fun skipToPrev() {
        // no-op
    }

    override fun handleMediaId(mediaId: String, extras: Parcelable?) {
        // mediaId is not read. Extras of any other type set args to null.
        args = extras as? EpisodeDetailArgs
        // When the view does not exist yet, loading waits for onViewCreated.
        if (view != null) {
            args?.let { loadEpisodeFromArgs(it) }
        }
    }

    /**
     * Edit requests from the list are ignored here.
     */
    override fun onEditRequested(episode: Episode) {
        // not implemented
    }

    override fun onUpdateProgressViews(progress: Int, total: Int) {
        // no-op
    }
}
