/*
 * A modal bottom sheet that lets the user follow or unfollow one podcast show, copy its RSS
 * address or share it. The podcast is handed in through newInstance, and onViewCreated then wires
 * the click handlers and starts observing the view model. Follow and unfollow taps go to the view
 * model, and the sheet closes from the callback passed with them. Each podcast the view model
 * emits replaces the stored one, swaps the follow entries and is passed to the listener set
 * through setupListener.
 */
package tv.standard.nebula.content.dialogs.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import tv.standard.nebula.content.dialogs.viewmodel.PodcastShowMoreOptionsViewModel
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.databinding.ChannelMoreOptionsSheetLayoutBinding
import tv.standard.nebula.domain.models.Podcast
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.visibilityBoolean

/**
 * Modal Bottom sheet for differed actions on podcast show
 */
@AndroidEntryPoint
class PodcastShowMoreOptionsBottomSheetDialog : Hilt_PodcastShowMoreOptionsBottomSheetDialog() {

    /* --- Properties --------------------------------------------------------------------------- */

    private lateinit var binding: ChannelMoreOptionsSheetLayoutBinding
    /**
     * Replaced on every view model emission, so later taps act on the most recent follow state.
     */
    private lateinit var selectedPodcast: Podcast
    private val podcastShowMoreOptionsViewModel: PodcastShowMoreOptionsViewModel by viewModels()
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Defaults to a no-op so the observer can call it whether or not setupListener was used.
     */
    private var onPodcastShowUpdateListener: (Podcast, DialogFragment) -> Unit =
        { _, _ -> }

    companion object {
        fun newInstance(podcast: Podcast): PodcastShowMoreOptionsBottomSheetDialog = PodcastShowMoreOptionsBottomSheetDialog().also {
            // Callers must build the sheet through this factory, since setupViews reads
            // selectedPodcast; a sheet built any other way closes itself.
            it.selectedPodcast = podcast
        }
    }

    /* --- Lifecycle methods -------------------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds the dialog, so it has to be set here in
        // onCreate, before that happens.
        setStyle(STYLE_NO_TITLE, R.style.Nebula_Widget_BottomSheetDialog_Form)

        // Activity result launchers must be registered before the fragment reaches the started
        // state, which is why this happens in onCreate.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                //No need to handle for now
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChannelMoreOptionsSheetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.lockDragBehavior()
        // A sheet rebuilt by the system has no podcast, so it closes instead.
        if (!::selectedPodcast.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        setupViews()
        initObservations()
    }

    private fun setupViews() {
        binding.apply {
            channelThumnailLayout.renderPodcastThumbnail(selectedPodcast)
            refreshMenu()

            // The shared layout also carries channel notification and channel follow entries,
            // which never apply to a podcast show.
            txtTurnOnNotifications.gone()
            txtTurnOffNotifications.gone()
            txtFollowChannel.gone()
            txtUnfollowChannel.gone()

            txtFollowShow.setOnClickListener {
                // The sheet stays open until the view model invokes the callback passed here.
                podcastShowMoreOptionsViewModel.follow(selectedPodcast) {
                    dismissAllowingStateLoss()
                }
            }

            // Mirrors the follow handler; the refreshed podcast arrives through podcastLiveData.
            txtUnfollowShow.setOnClickListener {
                podcastShowMoreOptionsViewModel.unFollow(selectedPodcast) {
                    dismissAllowingStateLoss()
                }
            }

            txtRssUrl.setOnClickListener {
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The title becomes the clip label and the RSS address the copied text.
                val clip = ClipData.newPlainText(selectedPodcast.title, selectedPodcast.rssUrl)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), R.string.podcast_copied, Toast.LENGTH_SHORT).show()
                dismissAllowingStateLoss()
            }

            txtShare.setOnClickListener {
                // With no share URL the tap does nothing and the sheet stays open.
                selectedPodcast.shareUrl?.let { url ->
                    launchShareIntent(selectedPodcast.title, url)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun launchShareIntent(itemTitle: String?, sharedUrl: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // For a title "Daily" the shared text is "Watch: Daily " followed by a line break and
            // the URL.
            putExtra(Intent.EXTRA_TEXT, "Watch: $itemTitle \n$sharedUrl")
            type = "text/plain"
        }

        // The chooser lets the user pick the receiving app, with the item title as its heading.
        startActivity(Intent.createChooser(intent, itemTitle))
    }

    /* --- Observers methods -------------------------------------------------------------------- */
    private fun initObservations() {
        // Bound to the view lifecycle, so emissions stop once the sheet's view is destroyed.
        podcastShowMoreOptionsViewModel.podcastLiveData.observe(viewLifecycleOwner) {
            selectedPodcast = it
            refreshMenu()
            onPodcastShowUpdateListener(selectedPodcast, this)
        }
    }

    /* --- Local methods ------------------------------------------------------------------------ */
    private fun refreshMenu() {
        // When following is true the unfollow entry gets true and the follow entry false, and the
        // reverse when it is false.
        val isFollowing = selectedPodcast.following
        binding.txtFollowShow.visibilityBoolean(isFollowing.not())
        binding.txtUnfollowShow.visibilityBoolean(isFollowing)
    }


    /**
     * Replaces any earlier listener, which then receives each updated podcast together with this
     * dialog.
     */
    fun setupListener(onPodcastShowUpdateListener: (Podcast, DialogFragment) -> Unit) {
        this.onPodcastShowUpdateListener = onPodcastShowUpdateListener
    }
}
