/*
 * Shows a bottom sheet of follow, unfollow, notification and share actions for one channel,
 * choosing which rows appear from the channel's following and subscribed flags. newInstance stores
 * the channel and thumbnail flag in fields rather than in arguments, so a dialog recreated by the
 * system has no channel and dismisses itself in onViewCreated. After the views are built from the
 * initial channel, the view model's channel stream replaces selectedChannel and redraws the menu.
 * The view model's update events go to the listener given through setupListener. Following,
 * unfollowing and turning notifications on also request the notification permission on newer
 * Android before the sheet closes.
 */
package tv.standard.nebula.content.dialogs.views

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import tv.standard.nebula.content.dialogs.viewmodel.ChannelMoreOptionsViewModel
import tv.standard.nebula.content.featured.databinding.ChannelMoreOptionsSheetLayoutBinding
import tv.standard.nebula.core.common.EventObserver
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.lockDragBehavior
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.view.navigation.ShareSheetOpener

@AndroidEntryPoint
class ChannelMoreOptionsBottomSheetDialog() : Hilt_ChannelMoreOptionsBottomSheetDialog() {
    private lateinit var binding: ChannelMoreOptionsSheetLayoutBinding
    private val viewModel: ChannelMoreOptionsViewModel by viewModels()
    private lateinit var selectedChannel: Channel
    /**
     * Starts as a no-op, so update events are dropped until setupListener supplies a real handler.
     */
    private var onChannelUpdateListener: (Channel, DialogFragment) -> Unit = { _, _ -> }
    private var showThumbnail = true
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    companion object {
        fun newInstance(
            channel: Channel,
            showThumbnail: Boolean
        ): ChannelMoreOptionsBottomSheetDialog {
            // These fields are lost if the fragment is recreated, because nothing is written to
            // the arguments bundle.
            return ChannelMoreOptionsBottomSheetDialog().apply {
                selectedChannel = channel
                this.showThumbnail = showThumbnail
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            tv.standard.nebula.content.featured.R.style.Nebula_Widget_BottomSheetDialog_Form
        )

        // Registration has to happen here, while the fragment is being created, because
        // registering for a result after it is started throws. The grant result is not used.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> }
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
        if (!::selectedChannel.isInitialized) {
            // Rebuilt by the system without a channel; there is nothing to show.
            dismissAllowingStateLoss()
            return
        }
        dialog?.lockDragBehavior()
        setupViews()
        // Observers are attached before initChannel, so the channel the view model emits for this
        // call reaches refreshMenu.
        lifecycleScope.launchWhenResumed {
            // Short delay before observing and loading the channel
            delay(20)
            initObservations()
            viewModel.initChannel(selectedChannel)
        }
    }

    private fun setupViews() {
        binding.channelThumnailLayout.renderChannelThumbnail(selectedChannel)
        refreshMenu()
        binding.txtRssUrl.gone()
        binding.txtFollowChannel.setOnClickListener {
            viewModel.followChannel(selectedChannel) {
                checkNotificationsPermission()
                // The permission request is launched first, and the sheet is dismissed afterwards.
                dismissAllowingStateLoss()
            }
        }

        binding.txtUnfollowChannel.setOnClickListener {
            viewModel.unFollowChannel(selectedChannel) {
                checkNotificationsPermission()
                dismissAllowingStateLoss()
            }
        }

        binding.txtTurnOnNotifications.setOnClickListener {
            viewModel.toggleNotificationsOnOff(selectedChannel) {
                checkNotificationsPermission()
                dismissAllowingStateLoss()
            }
        }

        binding.txtTurnOffNotifications.setOnClickListener {
            // Turning notifications off needs no permission, so this path only dismisses.
            viewModel.toggleNotificationsOnOff(selectedChannel) {
                dismissAllowingStateLoss()
            }
        }

        // If the hosting activity is not a ShareSheetOpener, nothing is shared, but the sheet is
        // still dismissed.
        binding.txtShare.setOnClickListener {
            (requireActivity() as? ShareSheetOpener)?.openShareIntentForUrl(
                selectedChannel.shareUrl,
                selectedChannel.title
            )
            dismissAllowingStateLoss()
        }
    }

    private fun initObservations() {
        viewModel.channelLiveData.observe(viewLifecycleOwner) {
            // Later clicks act on this latest channel state instead of the one passed to
            // newInstance.
            selectedChannel = it
            refreshMenu()
        }
        viewModel.updateChannelEventLiveData.observe(viewLifecycleOwner, EventObserver {
            onChannelUpdateListener.invoke(it, this)
        })
    }

    /**
     * Example: following=true and subscribed=false shows Unfollow and Turn on notifications, and
     * hides Follow and Turn off. Following=false shows only Follow among the channel rows, because
     * both notification rows require following. Share and the thumbnail depend only on
     * showThumbnail.
     */
    private fun refreshMenu() {
        binding.apply {
            txtFollowChannel.visibilityBoolean(!selectedChannel.following)
            txtUnfollowChannel.visibilityBoolean(selectedChannel.following)
            txtShare.visibilityBoolean(showThumbnail)
            channelThumnailLayout.visibilityBoolean(showThumbnail)
            val hasNotifications = selectedChannel.subscribed
            txtTurnOnNotifications.visibilityBoolean(selectedChannel.following && !hasNotifications)
            txtTurnOffNotifications.visibilityBoolean(selectedChannel.following && hasNotifications)
        }
    }

    // Notifications management
    private fun checkNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older
        // versions skip the request. It is asked for only when it is currently denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Replaces any earlier listener. It should be called before the view model emits an update, or
     * that event goes to the no-op default.
     */
    fun setupListener(onChannelUpdateListener: (Channel, DialogFragment) -> Unit) {
        this.onChannelUpdateListener = onChannelUpdateListener
    }
}
