/*
 * Shows a follow button and a notification bell for one channel, and redraws both from one of
 * three FollowState values. setupChannel must run before any click or command callback: it stores
 * the channel, view model, listener and permission launcher, registers this view with the view
 * model and draws the first state. Clicks may first request the notification permission, then ask
 * the view model to toggle; the view model answers through onSuccessfulCommand or onErrorCommand,
 * which redraw and notify the listener. Connection changes redraw the current state with
 * greyed-out text.
 */
package tv.standard.nebula.videos.following.view.custom

import android.Manifest
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.videos.following.domain.models.FollowingCommand
import tv.standard.nebula.videos.following.domain.models.FollowingCommand.FOLLOW
import tv.standard.nebula.videos.following.domain.models.FollowingCommand.TURN_OFF_NOTIFICATIONS
import tv.standard.nebula.videos.following.domain.models.FollowingCommand.TURN_ON_NOTIFICATIONS
import tv.standard.nebula.videos.following.domain.models.FollowingCommand.UNFOLLOW
import tv.standard.nebula.videos.following.view.custom.FollowState.FOLLOWING_BELL
import tv.standard.nebula.videos.following.view.custom.FollowState.FOLLOWING_NO_BELL
import tv.standard.nebula.videos.following.view.custom.FollowState.NOT_FOLLOWED
import tv.standard.nebula.videos.following.view.viewmodels.FollowingViewModel
import tv.standard.nebula.videos.following.view.views.FollowingView
import tv.standard.nebula.videos.shared.view.models.ChannelUI

class FollowingLayoutView : FrameLayout, FollowingView {

    /**
     * Last state drawn; it stays null until the first redraw, and updateConnectionState uses it to
     * redraw with new colours.
     */
    private var followState: FollowState? = null
    private var channel: ChannelUI? = null
    private var listener: FollowingUpdatedListener? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    private lateinit var followingViewModel: FollowingViewModel
    private lateinit var followingButton: TextView
    private lateinit var followingImageButton: ImageView
    /**
     * Read only inside updateState, so changing it takes effect on the next redraw.
     */
    private var disableSubscription = false
    private var isNetworkConnected = true

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        // The views are found and stored before the inflated layout is attached, so the lateinit
        // button fields are set once construction ends.
        View.inflate(context, R.layout.layout_following, null).also {
            setupViews(it)
            addView(it)
        }
    }

    private fun setupViews(view: View) {
        followingButton = view.findViewById(R.id.followingButton)
        followingImageButton = view.findViewById(R.id.followingImageButton)

        // The permission is requested only when this click is about to follow. The toggle reads
        // the stored channel, which changes only through setupChannel, updateState(channel) or
        // onSuccessfulCommand.
        followingButton.setOnClickListener {
            channel?.let {
                if (!it.following) {
                    checkNotificationsPermission()
                }
                followingViewModel.toggleFollowingState(it)
            }
        }

        // Unlike the follow button, this throws IllegalStateException when no channel has been
        // stored yet. The permission is requested only when notifications are about to be turned
        // on.
        followingImageButton.setOnClickListener {
            checkNotNull(channel).let {
                if (!it.subscribed) {
                    checkNotificationsPermission()
                }
                followingViewModel.toggleNotificationState(it)
            }
        }
    }

    private fun updateState(state: FollowState) {
        followState = state
        // Visibility set in each branch is overridden at the end of this method; the colour
        // getters re-read isNetworkConnected on every call.
        when (state) {
            NOT_FOLLOWED -> {
                followingImageButton.visibility = View.GONE
                followingButton.setBackgroundResource(R.drawable.background_follow_button_selector)
                followingButton.setTextColor(notFollowingTextColor)
                followingButton.setText(R.string.following_view_follow)
                setupContentDescription(false)
            }

            FOLLOWING_NO_BELL -> {
                followingImageButton.visibility = View.VISIBLE
                followingButton.setBackgroundResource(R.drawable.background_following_button_selector)
                followingButton.setTextColor(followingTextColor)
                followingButton.setText(R.string.following_view_following)
                // Sets the follow button's description first; the bell's own description is then
                // set just below.
                setupContentDescription(true)
                followingImageButton.setBackgroundResource(R.drawable.background_following_button_selector)
                followingImageButton.setImageResource(R.drawable.ic_notifications_off_menu_button)
                followingImageButton.contentDescription =
                    context.getString(R.string.following_no_bell_content_description)
            }

            FOLLOWING_BELL -> {
                followingImageButton.visibility = View.VISIBLE
                followingButton.setBackgroundResource(R.drawable.background_following_button_selector)
                followingButton.setTextColor(followingTextColor)
                followingButton.setText(R.string.following_view_following)
                setupContentDescription(true)
                followingImageButton.setBackgroundResource(R.drawable.background_following_button_selector)
                followingImageButton.setImageResource(R.drawable.ic_notify_enable_selector)
                followingImageButton.contentDescription =
                    context.getString(R.string.following_bell_content_description)
            }
        }

        // The bell is hidden when subscriptions are disabled or the channel isn't followed
        followingImageButton.visibility =
            if (disableSubscription || state == NOT_FOLLOWED) GONE else VISIBLE
    }

    /**
     * Not followed wins over the bell flag: following=false, subscribed=true still draws
     * NOT_FOLLOWED.
     */
    private fun updateState(isFollowed: Boolean, isSubscribed: Boolean) {
        if (isFollowed) {
            if (isSubscribed) {
                updateState(FOLLOWING_BELL)
            } else {
                updateState(FOLLOWING_NO_BELL)
            }
        } else {
            updateState(NOT_FOLLOWED)
        }
    }

    fun updateState(channel: ChannelUI) {
        this.channel = channel
        updateState(channel.following, channel.subscribed)
    }

    /**
     * isNetworkConnected must change before the redraw, or the old text colour would be reused;
     * nothing is redrawn if no state was drawn yet.
     */
    fun updateConnectionState(connected: Boolean) {
        followingButton.isEnabled = connected
        followingImageButton.isEnabled = connected
        isNetworkConnected = connected
        followState?.let(::updateState)
    }

    private val notFollowingTextColor: Int
        get() =
            ContextCompat.getColor(
                context,
                if (isNetworkConnected) R.color.nebulaWhite else R.color.label200
            )

    private val followingTextColor: Int
        get() =
            ContextCompat.getColor(
                context,
                if (isNetworkConnected) R.color.nebulaBlue else R.color.label200
            )

    /**
     * updateState never touches this button's visibility, so it stays hidden after later redraws.
     */
    fun hideFollowButton() {
        followingButton.visibility = GONE
    }

    /**
     * Stores the channel the view model returns, then draws the state the command produced; a
     * successful FOLLOW always shows the bell on, whatever channel.subscribed says.
     */
    override fun onSuccessfulCommand(command: FollowingCommand, channel: ChannelUI) {
        this.channel = channel
        when (command) {
            FOLLOW -> updateState(FOLLOWING_BELL)
            UNFOLLOW -> {
                listener?.followingUpdated()
                updateState(NOT_FOLLOWED)
            }

            TURN_ON_NOTIFICATIONS -> {
                listener?.notificationUpdated(channel)
                updateState(FOLLOWING_BELL)
            }

            TURN_OFF_NOTIFICATIONS -> {
                listener?.notificationUpdated(channel)
                updateState(FOLLOWING_NO_BELL)
            }
        }
    }

    /**
     * Reverts the display to the state before the failed command, using the stored channel, which
     * failures do not replace. For example, a failed TURN_ON_NOTIFICATIONS draws FOLLOWING_NO_BELL
     * again, and a failed UNFOLLOW restores the bell from it.subscribed.
     */
    override fun onErrorCommand(command: FollowingCommand) {
        checkNotNull(channel).let {
            when (command) {
                FOLLOW -> {
                    listener?.followingUpdated()
                    updateState(NOT_FOLLOWED)
                }

                UNFOLLOW -> if (it.subscribed) updateState(FOLLOWING_BELL) else updateState(FOLLOWING_NO_BELL)
                TURN_ON_NOTIFICATIONS -> {
                    listener?.notificationUpdated(it)
                    updateState(FOLLOWING_NO_BELL)
                }

                TURN_OFF_NOTIFICATIONS -> {
                    listener?.notificationUpdated(it)
                    updateState(FOLLOWING_BELL)
                }
            }
        }
    }

    fun setupChannel(
        viewModel: FollowingViewModel,
        channel: ChannelUI,
        followingUpdatedListener: FollowingUpdatedListener? = null,
        requestPermissionLauncher: ActivityResultLauncher<String>
    ) {
        this.channel = channel
        // init receives this view, so the view model's command results come back to
        // onSuccessfulCommand and onErrorCommand.
        this.followingViewModel = viewModel.apply { init(this@FollowingLayoutView) }
        this.listener = followingUpdatedListener
        this.requestPermissionLauncher = requestPermissionLauncher
        updateState(channel.following, channel.subscribed)
        setupContentDescription(channel.following)
    }

    /**
     * Uses the channel title when it is non-null and non-empty, otherwise a generic text. The
     * bell's description is set only in the not-followed case; in the following states updateState
     * sets it afterwards.
     */
    private fun setupContentDescription(isFollowing: Boolean) {
        if (isFollowing) {
            followingButton.contentDescription =
                if (!channel?.title.isNullOrEmpty()) {
                    context.getString(
                        R.string.following_button_channel_content_description,
                        channel?.title
                    )
                } else {
                    context.getString(R.string.following_button_content_description)
                }
        } else {
            followingButton.contentDescription =
                if (!channel?.title.isNullOrEmpty()) {
                    context.getString(
                        R.string.follow_channel_button_content_description,
                        channel?.title
                    )
                } else {
                    context.getString(R.string.follow_button_content_description)
                }
            followingImageButton.contentDescription =
                if (channel?.subscribed == true) context.getString(R.string.following_notifications_on)
                else context.getString(R.string.following_notifications_off)
        }
    }

    private fun checkNotificationsPermission() {
        // Below API 33 nothing is requested. -1 equals PackageManager.PERMISSION_DENIED. The
        // launch does not wait for a result, so the caller's toggle goes ahead either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == -1
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Only stores the flag; call updateState afterwards to show or hide the bell.
     */
    fun disableSubscriptionIcon(disableSubscription: Boolean) {
        this.disableSubscription = disableSubscription
    }
}
