/*
 * Renders a follow button for a podcast and keeps its look in step with follow commands.
 * setupChannel must run first: it stores the podcast and the view model and passes this view to
 * the model's init, and both the click handler and onErrorCommand depend on those being set. A
 * click hands the stored podcast to the view model's toggle, and the outcome comes back through
 * onSuccessfulCommand or onErrorCommand, which map the command to a FollowState. Each FollowState
 * sets the button's background, text colour, label and accessibility description.
 */
package tv.standard.nebula.podcasts.content.view.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.view.viewmodels.FollowingPodcastViewModel
import tv.standard.nebula.videos.following.domain.models.FollowingCommand

class FollowingPodcastLayoutView : FrameLayout, FollowingPodcastView {

    private lateinit var followingButton: TextView
    private lateinit var followingViewModel: FollowingPodcastViewModel
    /**
     * Null until setupChannel or onSuccessfulCommand sets it; checkNotNull in the click handler
     * and onErrorCommand throws IllegalStateException while it is still null.
     */
    private var podcast: Podcast? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        // Inflating with a null root drops the layout root's own layout parameters, so addView
        // gives it this FrameLayout's defaults.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_following, null)
        setupViews(view)
        addView(view)
    }

    private fun setupViews(view: View) {
        followingButton = view.findViewById(R.id.followingButton)
        followingButton.setOnClickListener {
            // Before setupChannel this throws, and followingViewModel is also still an unset
            // lateinit.
            val currentPodcast = checkNotNull(this.podcast)
            followingViewModel.toggleFollowingState(currentPodcast)
        }
    }

    /**
     * Unlike setupChannel, this does not store the given podcast, so the content description still
     * uses the previously stored podcast's title.
     */
    fun updateState(podcast: Podcast) {
        updateState(podcast.following, podcast.subscribed)
    }

    private fun updateState(followState: FollowState) {
        when (followState) {
            FollowState.NOT_FOLLOWED -> {
                followingButton.setBackgroundResource(R.drawable.background_follow_button)
                followingButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.secondarySystemBackground
                    )
                )
                followingButton.setText(R.string.following_view_follow)
                setupContentDescription(false)
            }

            FollowState.FOLLOWING_BELL -> {
                followingButton.setBackgroundResource(R.drawable.background_following_button)
                followingButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nebulaBlue
                    )
                )
                followingButton.setText(R.string.following_view_following)
                setupContentDescription(true)
            }

            // Renders exactly like FOLLOWING_BELL; only the state mapping tells the two apart.
            FollowState.FOLLOWING_NO_BELL -> {
                followingButton.setBackgroundResource(R.drawable.background_following_button)
                followingButton.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.nebulaBlue
                    )
                )
                followingButton.setText(R.string.following_view_following)
                setupContentDescription(true)
            }
        }
    }

    /**
     * For example, following=true with isBeingNotified=false gives FOLLOWING_NO_BELL, while
     * following=false gives NOT_FOLLOWED whatever the second flag is.
     */
    private fun updateState(following: Boolean, isBeingNotified: Boolean) {
        if (following) {
            updateState(
                if (isBeingNotified) {
                    FollowState.FOLLOWING_BELL
                } else {
                    FollowState.FOLLOWING_NO_BELL
                }
            )
        } else {
            updateState(
                FollowState.NOT_FOLLOWED
            )
        }
    }

    override fun onSuccessfulCommand(command: FollowingCommand, podcast: Podcast) {
        // Stored so that a later error rollback and the content description use the podcast
        // returned with this command.
        this.podcast = podcast
        when (command) {
            // A successful follow is shown with the bell on.
            FollowingCommand.FOLLOW -> updateState(FollowState.FOLLOWING_BELL)
            FollowingCommand.UNFOLLOW -> updateState(FollowState.NOT_FOLLOWED)
            FollowingCommand.TURN_ON_NOTIFICATIONS -> updateState(FollowState.FOLLOWING_BELL)
            FollowingCommand.TURN_OFF_NOTIFICATIONS -> updateState(FollowState.FOLLOWING_NO_BELL)
        }
    }

    override fun onErrorCommand(command: FollowingCommand) {
        val currentPodcast = checkNotNull(this.podcast)
        when (command) {
            // Each failure restores the state from before the command; for UNFOLLOW, the stored
            // podcast's subscribed flag decides which following state comes back.
            FollowingCommand.FOLLOW -> updateState(FollowState.NOT_FOLLOWED)
            FollowingCommand.UNFOLLOW -> {
                if (currentPodcast.subscribed) {
                    updateState(FollowState.FOLLOWING_BELL)
                } else {
                    updateState(FollowState.FOLLOWING_NO_BELL)
                }
            }

            // A failed bell toggle reverts to the opposite bell state.
            FollowingCommand.TURN_ON_NOTIFICATIONS -> updateState(FollowState.FOLLOWING_NO_BELL)
            FollowingCommand.TURN_OFF_NOTIFICATIONS -> updateState(FollowState.FOLLOWING_BELL)
        }
    }

    fun setupChannel(
        viewModel: FollowingPodcastViewModel,
        podcast: Podcast
    ) {
        this.podcast = podcast
        followingViewModel = viewModel
        viewModel.init(this)

        // updateState already sets the description with the same following flag, so the next call
        // sets the same text again.
        updateState(podcast.following, podcast.subscribed)
        setupContentDescription(podcast.following)
    }

    private fun setupContentDescription(isFollowing: Boolean) {
        if (isFollowing) {
            // A null or empty title falls back to the generic string; otherwise the title is
            // formatted into the description.
            val description = if (podcast?.title.isNullOrEmpty()) {
                context.getString(R.string.following_button_content_description)
            } else {
                context.getString(R.string.following_button_channel_content_description, podcast?.title)
            }
            followingButton.contentDescription = description
        } else {
            val description = if (podcast?.title.isNullOrEmpty()) {
                context.getString(R.string.follow_button_content_description)
            } else {
                context.getString(R.string.follow_channel_button_content_description, podcast?.title)
            }
            followingButton.contentDescription = description
        }
    }
}
