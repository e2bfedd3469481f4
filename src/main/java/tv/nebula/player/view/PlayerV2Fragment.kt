/*
 * Drives the player screen for the shared session in MediaPlayerRemote. It attaches that session's
 * MediaController or ExoPlayer to a video view and an audio view, and draws the controls,
 * progress, captions and an up-next end card with an autoplay countdown. Playback events arrive
 * through overridden callbacks (play state, media change, media end, progress) that update the
 * views. Button clicks call MediaPlayerRemote directly, and invalidate renders the Mavericks
 * view-model state. Flags held in fields decide which paths run: whether controls may show or
 * auto-hide, and whether the screen is in full screen, PiP, mini-player or casting mode.
 * onPlayStateChanged reads controllerFuture, which is first assigned in onResume.
 */
package tv.nebula.player.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.ui.TimeBar
import androidx.mediarouter.app.MediaRouteButton
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.MockableMavericksView
import com.airbnb.mvrx.withState
import com.github.rubensousa.previewseekbar.PreviewBar
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.nebula.player.R
import tv.nebula.player.databinding.AudioPlayerV2ControllerBinding
import tv.nebula.player.databinding.FragmentPlayerV2Binding
import tv.nebula.player.databinding.PlayerUiControlViewBinding
import tv.nebula.player.lib.MediaPlayerRemote
import tv.nebula.player.lib.MediaUIConfiguration
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.subtitles.SubtitleUtils
import tv.nebula.player.lib.view.SelectBitrateBottomSheetFragmentV2
import tv.nebula.player.lib.view.SelectPlayerSpeedBottomSheetFragment
import tv.nebula.player.lib.view.SelectSubtitleBottomSheetFragmentV2
import tv.nebula.player.lib.view.custom.DragView
import tv.nebula.player.lib.view.custom.addOnDismissListener
import tv.nebula.player.lib.view.custom.fadeVisibility
import tv.nebula.player.lib.view.custom.focusAccessibility
import tv.nebula.player.lib.view.custom.isScreenReaderOn
import tv.nebula.player.mocks
import tv.nebula.player.view.custom.doubletap.SeekListener
import tv.nebula.player.view.custom.doubletap.YouTubeOverlay
import tv.nebula.player.view.extensions.exitFullScreenMode
import tv.nebula.player.view.extensions.handleLandscapeMode
import tv.nebula.player.view.extensions.handlePortraitMode
import tv.nebula.player.view.extensions.hideSystemUI
import tv.nebula.player.view.helpers.OrientationHelper
import tv.nebula.player.viewmodels.PlayerV2ViewModel
import tv.standard.nebula.core.FragmentViewBindingDelegate
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.NebulaSettings
import tv.standard.nebula.core.domain.models.playbackSettings
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.ui.extensions.download
import tv.standard.ui.extensions.getTAG
import tv.standard.ui.extensions.gone
import tv.standard.ui.extensions.visibilityBoolean
import tv.standard.ui.extensions.visible
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.formatters.TimeFormatter
import tv.standard.ui.view.navigation.FullScreenListener

/**
 * Extends the Hilt-generated base with the player layout, listens to the player for play/pause
 * changes, and acts as a coroutine scope so launch can be used from lifecycle callbacks.
 */
@AndroidEntryPoint
class PlayerV2Fragment :
    Hilt_PlayerV2Fragment(R.layout.fragment_player_v2), MockableMavericksView, Player.Listener,
    CoroutineScope {

    companion object {
        /**
         * How long the video controls stay up after being shown or touched before
         * hideControllerRunnable hides them; showController and resetHideCallbacks post it with
         * this delay.
         */
        private const val DEFAULT_SHOW_TIMEOUT_MS = 5000L
        /**
         * Passed to the double-tap seek overlay as its animation length.
         */
        const val ANIMATION_OVERLAY_DURATION: Long = 500L

        /**
         * The up-next countdown runs for this duration plus the pad (10000 + 1000 = 11000 ms) and
         * ticks every interval (100 ms). Progress is measured against this value alone, so the bar
         * is full one second before the skip happens.
         */
        const val UP_NEXT_DELAY_DURATION_MILLIS = 10000
        const val UP_NEXT_DELAY_INTERVAL_MILLIS = 100
        const val UP_NEXT_DELAY_DURATION_PAD_MILLIS = 1000

        fun newInstance(): PlayerV2Fragment = PlayerV2Fragment()
    }

    @Inject
    lateinit var preferenceManager: PreferenceManager
    /**
     * Holds loading, autoplay, user id and UI configuration; invalidate renders it and click
     * handlers read it through withState.
     */
    val viewModel: PlayerV2ViewModel by fragmentViewModel()
    internal val binding: FragmentPlayerV2Binding by FragmentViewBindingDelegate(FragmentPlayerV2Binding::class.java, this)
    /**
     * Lazy, so the first access must come after the view binding exists.
     */
    internal val bindingController: PlayerUiControlViewBinding by lazy { binding.layoutController }
    private val bindingAudioController: AudioPlayerV2ControllerBinding by lazy { binding.layoutAudioController }
    private var castContext: CastContext? = null
    private var castPlayerView: CastPlayerView? = null
    /**
     * Host callbacks set from outside and cleared in onDestroy; every call goes through a safe
     * call, so with no host attached the request is dropped.
     */
    var playerV2ControlsDispatcher: PlayerV2ControlsDispatcher? = null
    var playerV2NextPrevDispatcher: PlayerV2NextPrevControlsDispatcher? = null
    var playerV2FullScreenListener: PlayerV2FullScreenListener? = null
    /**
     * Overwritten at the end of onViewCreated with the current configuration orientation.
     */
    internal var originalOrientationMode = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    /**
     * Configuration orientation captured by enterFullScreen; exitFullScreen compares it with
     * Configuration.ORIENTATION_PORTRAIT to pick portrait or landscape on the way out.
     */
    private var orientationModeBeforeFullscreen = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    /**
     * Posted on playerV2Controller with a delay, and removed from it by hideController and
     * resetHideCallbacks.
     */
    private var hideControllerRunnable: Runnable? = null
    internal var isFullScreenEnabled = false
    /**
     * Updated only after the PiP visibility has been handled and super has run; it stops end-card
     * skips and full-screen back handling while in PiP.
     */
    var pipEnabled = false
        internal set
    fun isPIPEnabled() = pipEnabled
    /**
     * The settings sheet currently open, kept so entering PiP can dismiss it; each sheet's dismiss
     * listener sets it back to null.
     */
    internal var bottomSheetDialog: BottomSheetDialogFragment? = null
    /**
     * True from scrub start to scrub stop on either time bar; onUpdateProgressViews skips updates
     * meanwhile so the thumb position is not overwritten by playback progress.
     */
    private var isTimeBarBeingScrubbed: Boolean = false
    /**
     * Set by handleCustomView and cleared by removeCustomView; decides whether extraView or
     * playerView is shown or hidden on resume and on cast changes.
     */
    private var isPodcast: Boolean = false
    private var isCasting: Boolean = false
    private var customView: CustomPlayerView? = null
    private var orientationHelper: OrientationHelper? = null
    /**
     * Last landscape orientation reported by OrientationHelper; enterFullScreen reuses it so the
     * full-screen button rotates the same way the device last did.
     */
    private var lastKnownLandscapeOrientationMode = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    /**
     * Local completion flag; the end card is shown, or a minimized player cleared, only when this
     * and MediaPlayerRemote.isMediaComplete are both true. Set in onMediaEnded, cleared on play
     * and on media change.
     */
    private var isMediaComplete = false
    /**
     * Non-null only while an up-next countdown runs; startEndCardCountDown checks it so a second
     * timer is never started on top.
     */
    private var endCardCountDown: CountDownTimer? = null
    /**
     * Filled from the platform's medium animation time in setupEndCard; used for both end-card
     * fades.
     */
    private var mediumAnimationDuration: Int = 0
    /**
     * When false, showController returns without showing anything; the end card and the double-tap
     * overlay turn it off while they are on screen.
     */
    private var isControllerEnabled = true
    /**
     * When false, showController does not post the automatic hide, so controls stay up;
     * resetHideCallbacks still posts it regardless of this flag.
     */
    private var isControllerTimeoutEnabled = true
    /**
     * True while the drag view is in MIN state; it keeps the end card from appearing in the mini
     * player.
     */
    private var isMiniPlayerEnabled: Boolean = false

    /**
     * Assigned in onResume; onPlayStateChanged calls get() on it, so it must be initialized before
     * play-state callbacks arrive.
     */
    private lateinit var controllerFuture: ListenableFuture<MediaController>
    /**
     * Coroutines launched from this fragment run on the main dispatcher, so they may touch views.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Wires every listener once per created view; the orientation is read only after setup has
     * run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared cast context, used to check for a live session in onResume and handed to
        // every CastPlayerView.
        castContext = CastContext.getSharedInstance()
        setupControls()
        setupPodcastControls()
        setupEndCard()
        setupOrientationHelper()
        setupBackListener()
        setupWindowFocusChangedListener()
        originalOrientationMode = requireActivity().resources.configuration.orientation
    }

    override fun onResume() {
        super.onResume()
        // The controller future is taken again whenever the activity has built a new one. The
        // listener uses a direct executor, so it runs on whichever thread completes the future.
        if (!::controllerFuture.isInitialized || controllerFuture !== MediaPlayerRemote.controllerFuture) {
            controllerFuture = MediaPlayerRemote.controllerFuture
            controllerFuture.addListener(
                {
                    // get() does not block here, because the listener only runs after the future
                    // has completed.
                    binding.playerView.player = controllerFuture.get()
                    binding.audioPlayerView.player = controllerFuture.get()
                },
                MoreExecutors.directExecutor()
            )
        }
        // With a screen reader on, accessibility focus moves to the player view matching the
        // podcast flag, launched on the main thread.
        context?.let { itContext ->
            if (itContext.isScreenReaderOn()) {
                launch {
                    val targetView = if (isPodcast) binding.audioPlayerView else binding.playerView
                    targetView.focusAccessibility()
                }
            }
        }
        // The rotation setting may have changed while the fragment was paused, so it is read
        // again.
        orientationHelper?.checkIfRotationEnabled()
        // On API levels above Q, the player is pointed at the view's SurfaceView on every resume;
        // the cast assumes videoSurfaceView is a SurfaceView.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            binding.playerView.player?.setVideoSurfaceView(binding.playerView.videoSurfaceView as SurfaceView)
        }

        initializeDoubleTapPlayerView()

        // Casting state is recomputed from the live cast session; if castContext is null, the
        // previous isCasting value is kept.
        castContext?.let {
            val streamSession = it.sessionManager.currentCastSession
            isCasting = streamSession != null && streamSession.isConnected
        }

        // Local output is restored only when not casting: the cast overlay is removed, then either
        // the custom podcast view with the audio controls or the video view is shown.
        if (!isCasting) {
            castPlayerView?.removeCastView()
            if (isPodcast) {
                binding.extraView.isVisible = true
                binding.playerView.isVisible = false
                showAudioController()
            } else {
                binding.playerView.isVisible = true
            }
        }
        // If the service already holds a player, it is rebound now instead of waiting for the next
        // connect callback.
        MediaPlayerRemote.playerInstance?.let(::onServiceConnected)
    }

    /**
     * Stops the countdown and the orientation helper and drops the host callbacks, so no timer or
     * helper keeps calling into a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        endCardCountDown?.cancel()
        endCardCountDown = null
        orientationHelper?.release()
        orientationHelper = null
        playerV2ControlsDispatcher = null
        playerV2FullScreenListener = null
        playerV2NextPrevDispatcher = null
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (isInPictureInPictureMode) {
            // Leave full screen before entering PiP
            if (isFullScreenEnabled) exitFullScreen()
            // dismissAllowingStateLoss is used because the PiP switch can happen after the state
            // has been saved, where a normal dismiss would throw.
            bottomSheetDialog?.dismissAllowingStateLoss()
            bottomSheetDialog = null
        }

        // Handle visibility
        handlePip(isInPictureInPictureMode)

        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // Set after handlePip and super, so isPIPEnabled still returns the previous mode during
        // those calls.
        pipEnabled = isInPictureInPictureMode

        // Handle EndCard
        if (MediaPlayerRemote.isMediaComplete && isMediaComplete && !MediaPlayerRemote.isPodcastPlaying && !isMiniPlayerEnabled) {
            showEndCardWithMedia()
        }
    }

    /**
     * Leaves full screen first, hides the local video or custom view, and hands the cast overlay a
     * label built from the device name.
     */
    override fun onCastConnected(deviceName: String) {
        if (isFullScreenEnabled) exitFullScreen()

        isCasting = true
        if (isPodcast) binding.extraView.isVisible = false else binding.playerView.isVisible = false
        castPlayerView?.onCastSessionAvailable(getString(R.string.fr_player_cast_device, deviceName))
    }

    /**
     * If media still exists, playback is handed back to the local player; otherwise only the cast
     * overlay is removed. The local view is shown again either way.
     */
    override fun onCastEnded(currentMediaExist: Boolean) {
        isCasting = false
        if (currentMediaExist) {
            castPlayerView?.resumeInPlayer()
        } else {
            castPlayerView?.removeCastView()
        }
        if (isPodcast) binding.extraView.isVisible = true else binding.playerView.isVisible = true
    }

    /**
     * Registers both the caller's listener and this fragment, so onIsPlayingChanged keeps the
     * play/pause icons in sync; if no player is attached yet, neither is added.
     */
    override fun setPlayerEventListener(listener: Player.Listener) {
        binding.playerView.player?.addListener(listener)
        binding.playerView.player?.addListener(this)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        updatePlayPause()
    }

    /**
     * get() blocks the calling thread until the controller future completes.
     */
    override fun setPlayer(controllerFuture: ListenableFuture<MediaController>) {
        binding.playerView.player = controllerFuture.get()
        binding.audioPlayerView.player = controllerFuture.get()
    }

    /**
     * Only updates view-model state; the views follow on the next invalidate.
     */
    fun updateMediaUIConfiguration(configuration: MediaUIConfiguration) {
        viewModel.setUiConfiguration(configuration)
    }

    /**
     * On every drag state change, customView is informed, autoplay is re-checked and the skip
     * buttons are reloaded from preferences.
     */
    fun handleMiniPlayerState(playerState: DragView.State) {
        withState(viewModel) { state ->
            customView?.handleMiniPlayerState(playerState)
            viewModel.checkAutoPlay()
            setupPlaybackButtons()
            when (playerState) {
                // Minimized: all controls are hidden. If the media has finished, the countdown is
                // stopped, the next media dropped and MediaPlayerRemote cleared, so a finished
                // video does not linger in the mini player.
                DragView.State.MIN -> {
                    binding.audioPlayerView.isVisible = false
                    hideController()
                    showHidePlayerControls(false)
                    bindingController.playerControlMinimize.isVisible = false
                    bindingAudioController.audioPlayerV2Controller.gone()
                    isMiniPlayerEnabled = true

                    // Clear the player when a Media is complete and in minimize state
                    if (MediaPlayerRemote.isMediaComplete && isMediaComplete) {
                        resetEndCard()
                        clearNextMedia()
                        MediaPlayerRemote.clear()
                    }
                }

                // Maximized: the audio controller comes back only when the configuration asks for
                // it, and a finished non-podcast video gets its end card again.
                DragView.State.MAX -> {
                    if (state.uiConfiguration.showAudioController) {
                        binding.audioPlayerView.isVisible = true
                        bindingAudioController.audioPlayerV2Controller.visible()
                        updatePlayPause()
                    }
                    showHidePlayerControls(true)
                    bindingController.playerControlMinimize.isVisible = true
                    isMiniPlayerEnabled = false

                    // Show endcard in MAX state
                    if (MediaPlayerRemote.isMediaComplete && isMediaComplete && !MediaPlayerRemote.isPodcastPlaying) {
                        showEndCardWithMedia()
                    }
                }

                else -> {}
            }
        }
    }

    @Suppress("LongMethod")
    override fun invalidate() {
        withState(viewModel) { state ->
            MediaPlayerRemote.userPkId = state.userPkId ?: -1

            // The explicit close-controls button appears only with a screen reader, because
            // hideController does not hide the controls then unless forced.
            bindingController.playerControlCloseControls.isVisible = context?.isScreenReaderOn() == true
            // While loading, the spinner shows, the state icon stays INVISIBLE so it keeps its
            // space, and both player views are hidden. After loading, exactly one of the video and
            // audio views shows, chosen by showAudioController.
            binding.playerProgressBar.isVisible = state.isLoading
            bindingController.playerStateIcon.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
            binding.playerView.isVisible = !state.uiConfiguration.showAudioController && !state.isLoading
            binding.audioPlayerView.isVisible = !state.isLoading && state.uiConfiguration.showAudioController

            // Audio mode hides the video controls. Video mode applies the per-button flags, then
            // shows the controls, which also schedules their auto-hide.
            if (state.uiConfiguration.showAudioController) {
                hideController()
                showAudioController()
            } else {
                bindingController.playerControlQuality.isVisible = state.uiConfiguration.showBitrateSettings
                bindingController.playerControlFullScreen.isVisible = state.uiConfiguration.showFullScreen
                bindingController.playerControlSpeed.isVisible = state.uiConfiguration.showSpeedSettings

                showController()
            }

            bindingController.autoplay.setImageResource(
                if (state.autoplay) R.drawable.ic_player_autoplay_on
                else R.drawable.ic_player_autoplay_off
            )

            // The flag is cleared once it has been seen, so the next invalidate does not handle it
            // again.
            if (state.configChanged) {
                viewModel.setConfigChanged(false)
            }
        }
    }

    override fun onServiceConnected(exoPlayer: ExoPlayer) {
        withState(viewModel) { state ->
            super.onServiceConnected(exoPlayer)
            // The loading flag is copied from ExoPlayer only when nothing is playing, so a running
            // session is never marked as loading.
            if (!MediaPlayerRemote.isPlaying) {
                viewModel.setIsLoading(exoPlayer.isLoading)
            }

            // The player goes only to the view for the current mode. Setting null first means the
            // assignment is always a change, even when the same player was already attached. The
            // double-tap overlay is rebound only for video.
            if (state.uiConfiguration.showAudioController) {
                binding.audioPlayerView.player = null
                binding.audioPlayerView.player = exoPlayer
            } else {
                binding.playerView.player = null
                binding.playerView.player = exoPlayer

                initializeDoubleTapPlayerView()
            }
        }
    }

    override fun onPlayStateChanged() {
        super.onPlayStateChanged()
        orientationHelper?.checkIfRotationEnabled()
        updatePlayPause()
        // Playing clears loading, re-enables the auto-hide and clears completion. Not playing
        // marks loading unless the state is READY or ENDED: BUFFERING or IDLE shows the spinner,
        // while a paused READY player does not.
        if (MediaPlayerRemote.isPlaying) {
            viewModel.setIsLoading(false)
            enableVideoControllerTimeout()
            isMediaComplete = false
        } else {
            viewModel.setIsLoading(controllerFuture.get().playbackState != Player.STATE_READY && controllerFuture.get().playbackState != Player.STATE_ENDED)
        }
    }

    override fun onMediaChanged() {
        super.onMediaChanged()
        // State from the previous media (completion, end card, queued next media) is cleared
        // before the new media is handled.
        isMediaComplete = false
        enableVideoControllerTimeout()
        resetEndCard()
        clearNextMedia()

        // New media: the spinner shows, controls hide, the overlay is rebound, and title and
        // caption are filled (empty when missing). The audio controller shows only for a podcast.
        // With no media, the host is asked to close unless casting.
        if (MediaPlayerRemote.currentMedia != null) {
            viewModel.setIsLoading(true)
            hideController()
            initializeDoubleTapPlayerView()
            bindingController.title.text = MediaPlayerRemote.currentMedia?.title ?: ""
            bindingController.caption.text = MediaPlayerRemote.currentMedia?.channelTitle ?: ""
            bindingAudioController.audioPlayerV2Controller.visibilityBoolean(MediaPlayerRemote.isPodcastPlaying)
        } else {
            if (!isCasting) playerV2ControlsDispatcher?.onPlayerRequestClose()
        }
    }

    private fun enableVideoControllerTimeout() {
        isControllerTimeoutEnabled = true
    }

    private fun disableVideoControllerTimeout() {
        isControllerTimeoutEnabled = false
    }

    private fun enableVideoController() {
        isControllerEnabled = true
    }

    private fun disableVideoController() {
        isControllerEnabled = false
        // Turning the controller off also hides it right away.
        hideController()
    }

    private fun setupEndCard() {
        binding.run {
            // Close keeps the controls up without a timeout once the card is gone; the card fades
            // out and is reset, and the next media dropped, only when the fade ends.
            endCardCloseButton.setOnClickListener {
                enableVideoController()
                disableVideoControllerTimeout()
                showController()

                endCard.animate()
                    .alpha(0f)
                    .setDuration(mediumAnimationDuration.toLong())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            resetEndCard()
                            clearNextMedia()
                        }
                    })
            }

            // Tapping the thumbnail skips to the next media at once (not in PiP), then resets just
            // as the countdown's finish does.
            endCardThumbnail.setOnClickListener {
                if (!isPIPEnabled()) playerV2NextPrevDispatcher?.skipToNextMedia()
                resetEndCard()
                clearNextMedia()
            }
        }

        mediumAnimationDuration = resources.getInteger(android.R.integer.config_mediumAnimTime)
    }

    /**
     * With a next media, the card and countdown start. Without one, no card is shown and the
     * controls stay up with no timeout, so the user can replay.
     */
    private fun showEndCardWithMedia() {
        MediaPlayerRemote.nextMedia?.let {
            showEndCard(it)
            startEndCardCountDown()
        } ?: run {
            resetEndCard()
            clearNextMedia()
            disableVideoControllerTimeout()
            showController()
        }
    }

    private fun showEndCard(nextMedia: Media) {
        binding.run {
            endCardArtwork.download(nextMedia.artwork)
            endCardTitle.text = nextMedia.title
            endCardChannel.text = nextMedia.channelTitle
            // Null flags count as false through == true.
            endCardBadge.setupDurationBadge(
                DateAndDurationFormatter().duration(nextMedia.duration),
                nextMedia.isPlus == true,
                nextMedia.isOriginal == true,
                nextMedia.isFirst == true
            )
        }

        // The controller is disabled so a tap cannot show controls over the card; resetEndCard
        // turns it back on.
        disableVideoController()

        // If the current media is a Lesson, hide the channel and allow more lines for the up next title,
        // otherwise show the channel title
        val currentMedia = MediaPlayerRemote.currentMedia
        if (currentMedia?.contentType == ContentType.Lesson) {
            binding.endCardChannel.visibility = View.GONE
            binding.endCardTitle.maxLines = 5
            binding.endCardHeader.text = getString(R.string.end_card_next_lesson)
        } else {
            binding.endCardChannel.visibility = View.VISIBLE
            binding.endCardTitle.maxLines = 3
            binding.endCardHeader.text = getString(R.string.end_card_up_next)
        }

        // The fade starts from alpha 0. setListener(null) drops the close button's listener, which
        // ViewPropertyAnimator keeps between animations of the same view; otherwise that listener
        // would reset the card at the end of this fade-in.
        val endCardHolder = binding.endCard
        endCardHolder.alpha = 0f
        endCardHolder.visibility = View.VISIBLE
        endCardHolder
            .animate()
            .alpha(1f)
            .setDuration(mediumAnimationDuration.toLong())
            .setListener(null)
    }

    private fun startEndCardCountDown() {
        // A countdown starts only with autoplay on; without it the card stays until the user
        // closes it or taps the thumbnail.
        withState(viewModel) { playerState ->
            if (endCardCountDown == null && playerState.autoplay) {
                // Counts down to the next media and skips to it when finished
                endCardCountDown = object : CountDownTimer(
                    (UP_NEXT_DELAY_DURATION_MILLIS + UP_NEXT_DELAY_DURATION_PAD_MILLIS).toLong(),
                    UP_NEXT_DELAY_INTERVAL_MILLIS.toLong()
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Example: with 6000 ms left, elapsed = 11000 - 6000 = 5000, so progress =
                        // 5000 * 100 / 10000 = 50. From 1000 ms left onward it is capped at 100.
                        val elapsed = UP_NEXT_DELAY_DURATION_MILLIS + UP_NEXT_DELAY_DURATION_PAD_MILLIS - millisUntilFinished
                        binding.endCardCountdownIndicator.progress =
                            (elapsed * 100 / UP_NEXT_DELAY_DURATION_MILLIS).toInt().coerceAtMost(100)
                    }

                    override fun onFinish() {
                        // In PiP the skip is left out, but the card is still reset, so it does not
                        // stay on screen.
                        if (!isPIPEnabled()) playerV2NextPrevDispatcher?.skipToNextMedia()
                        resetEndCard()
                        clearNextMedia()
                    }
                }.start()
            }
        }
    }

    /**
     * May be called with no card showing: it hides, cancels any timer, re-enables the controller
     * and zeroes the indicator every time.
     */
    internal fun resetEndCard() {
        binding.endCard.visibility = View.GONE
        endCardCountDown?.cancel()
        endCardCountDown = null
        enableVideoController()
        binding.endCardCountdownIndicator.progress = 0
    }

    internal fun clearNextMedia() {
        MediaPlayerRemote.clearNextMedia()
    }

    override fun onMediaEnded() {
        super.onMediaEnded()
        // The completion flag is set before branching, so later PiP or mini-player changes can
        // still show the end card. A podcast gets the audio controls, full-size video gets the end
        // card, and PiP or mini player gets plain controls.
        isMediaComplete = true
        updatePlayPause()

        if (MediaPlayerRemote.isPodcastPlaying) showAudioController()
        else if (!isPIPEnabled() && !isMiniPlayerEnabled) showEndCardWithMedia()
        else showController()
    }

    /**
     * Bitrate and speed are video-controller buttons, so updates are ignored in audio mode.
     */
    override fun onBitrateChanged(quality: String) {
        withState(viewModel) { state ->
            if (state.uiConfiguration.showAudioController) return@withState
            bindingController.playerControlQuality.setText(quality)
        }
    }

    override fun onSpeedChanged(speed: String) {
        withState(viewModel) { state ->
            if (state.uiConfiguration.showAudioController) return@withState
            bindingController.playerControlSpeed.text = speed
        }
    }

    /**
     * Progress is clamped to the total: progress 125000 with total 120000 shows and sets 120000.
     * In audio mode only the time-bar position is clamped.
     */
    override fun onUpdateProgressViews(progress: Int, total: Int) {
        withState(viewModel) { state ->
            // When timeBar is being scrubbed, It should not update the views.
            // Let Scrub Listener handle the views.
            if (isTimeBarBeingScrubbed) return@withState

            if (state.uiConfiguration.showAudioController) {
                bindingAudioController.audioPlayerCurrentTimeTextView.text =
                    TimeFormatter.stringForTime(progress)
                bindingAudioController.audioPlayerRemainingTimeTextView.text =
                    TimeFormatter.stringForTime(total)
                bindingAudioController.progressTimeBar.setPosition(min(progress, total).toLong())
                bindingAudioController.progressTimeBar.setDuration(total.toLong())
            } else {
                bindingController.playerCurrentTimeTextView.text =
                    TimeFormatter.stringForTime(min(progress, total))
                bindingController.playerControlEndTime.text =
                    TimeFormatter.stringForTime(total)
                bindingController.previewProgressBar.progress = min(progress, total)
                bindingController.previewProgressBar.max = total
            }
        }
    }

    /**
     * The caption button is disabled when no captions exist; the icon is checked in order: on,
     * then off, then disabled.
     */
    override fun onClosedCaptionsAvailable(available: Boolean, enabled: Boolean) {
        bindingController.playerControlClosedCaption.isEnabled = available
        bindingController.playerControlClosedCaption.setImageResource(
            when {
                available && enabled -> R.drawable.exo_ic_subtitle_on
                available -> R.drawable.exo_ic_subtitle_off
                else -> R.drawable.exo_ic_subtitle_disabled
            }
        )
    }

    /**
     * Full screen outside PiP only exits full screen. Otherwise back goes to the activity, and
     * only while the fragment is added and resumed; in any other case nothing happens.
     */
    fun handleBackPressed() {
        when {
            isFullScreenEnabled && !isPIPEnabled() -> {
                exitFullScreen()
            }

            isAdded && isResumed -> {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setupWindowFocusChangedListener() {
        // Each time the window regains focus while in full screen, the system bars are hidden
        // again.
        view?.viewTreeObserver?.addOnWindowFocusChangeListener { hasFocus ->
            orientationHelper?.checkIfRotationEnabled()
            if (hasFocus && isFullScreenEnabled) {
                hideSystemUI(requireActivity().window, binding.root as ViewGroup)
            }
        }
    }

    private fun setupBackListener() {
        // The callback is tied to the view lifecycle, so it goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // In full screen outside PiP, back is consumed and the layout returns to
                    // portrait. Otherwise the callback disables itself before calling the
                    // activity's back, so the dispatcher skips it instead of looping back here; it
                    // stays disabled afterwards.
                    if (isFullScreenEnabled && !isPIPEnabled()) {
                        handlePortraitMode()
                        playerV2FullScreenListener?.onFullScreenDisabled()
                    } else {
                        this.isEnabled = false
                        if (isAdded && isResumed) requireActivity().onBackPressed()
                    }
                }
            }
        )
    }

    private fun setupOrientationHelper() {
        orientationHelper =
            OrientationHelper(requireActivity()) { isFullScreen, lastKnownLandscapeOrientationMode ->
                isFullScreenEnabled = isFullScreen
                (activity as FullScreenListener).toggleFullScreen(isFullScreen)

                if (!isPIPEnabled()) {
                    if (isFullScreen) {
                        // The lambda parameter shadows the field, so this. is needed to store it.
                        this.lastKnownLandscapeOrientationMode = lastKnownLandscapeOrientationMode
                        handleLandscapeMode(true, lastKnownLandscapeOrientationMode)
                        playerV2FullScreenListener?.onFullScreenEnabled()
                    } else {
                        handlePortraitMode()
                        playerV2FullScreenListener?.onFullScreenDisabled()
                    }
                }
            }
    }

    private fun exitFullScreen() {
        MediaPlayerRemote.enterExitFullscreen(false)
        // Returns to portrait only if the orientation saved by enterFullScreen was portrait;
        // otherwise it stays landscape on the sensor.
        if (orientationModeBeforeFullscreen == Configuration.ORIENTATION_PORTRAIT) handlePortraitMode()
        else handleLandscapeMode(false, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
        exitFullScreenMode()
        playerV2FullScreenListener?.onFullScreenDisabled()
    }

    private fun enterFullScreen() {
        MediaPlayerRemote.enterExitFullscreen(true)
        // The orientation is recorded before switching, so exitFullScreen knows where to return.
        orientationModeBeforeFullscreen = requireActivity().resources.configuration.orientation
        handleLandscapeMode(false, lastKnownLandscapeOrientationMode)
        playerV2FullScreenListener?.onFullScreenEnabled()
    }

    private fun setupControls() {
        hideControllerRunnable = Runnable {
            hideController()
        }

        // A tap on the video toggles the controls; taps are ignored while a podcast plays.
        binding.playerView.setOnClickListener {
            if (MediaPlayerRemote.isPodcastPlaying) return@setOnClickListener
            // Toggle player controls
            if (bindingController.playerV2Controller.isVisible) hideController()
            else showController()
        }

        setupPlaybackButtons()

        bindingController.apply {
            // Entering full screen is direct. Leaving goes through the activity's back, so the
            // registered back callback does the portrait switch.
            playerControlFullScreen.setOnClickListener {
                if (!isFullScreenEnabled) enterFullScreen()
                else requireActivity().onBackPressed()
            }

            playerControlCloseControls.setOnClickListener {
                // Forced, because with a screen reader on hideController otherwise leaves the
                // controls showing.
                hideController(true)
            }

            playerControlMinimize.setOnClickListener {
                playerV2ControlsDispatcher?.onPlayerRequestsMinimize()
            }

            playerControlClosedCaption.setOnClickListener {
                // Ignored while loading. SubtitleUtils decides whether a sheet is needed; while it
                // is open the controls stay up, and the hide is rescheduled when it is dismissed.
                withState(viewModel) { state ->
                    // Return if player is loading
                    if (state.isLoading) return@withState
                    SubtitleUtils.handleSelectSubtitle(preferenceManager) { showBottomSheet ->
                        if (showBottomSheet) {
                            resetHideCallbacks(shouldHide = false)
                            bottomSheetDialog = SelectSubtitleBottomSheetFragmentV2.newInstance().apply {
                                addOnDismissListener {
                                    bottomSheetDialog = null
                                    resetHideCallbacks()
                                }
                                show(this@PlayerV2Fragment.childFragmentManager, this@PlayerV2Fragment.getTAG())
                            }
                        } else {
                            resetHideCallbacks()
                        }
                    }
                }
            }

            // Same pattern as captions: controls are held while the sheet is open and the sheet is
            // tracked in bottomSheetDialog.
            playerControlQuality.setOnClickListener {
                resetHideCallbacks(shouldHide = false)
                bottomSheetDialog = SelectBitrateBottomSheetFragmentV2.newInstance().apply {
                    addOnDismissListener {
                        bottomSheetDialog = null
                        resetHideCallbacks()
                    }
                    show(this@PlayerV2Fragment.childFragmentManager, this@PlayerV2Fragment.getTAG())
                }
            }

            playerControlSpeed.setOnClickListener {
                resetHideCallbacks(shouldHide = false)
                bottomSheetDialog = SelectPlayerSpeedBottomSheetFragment.newInstance().apply {
                    addOnDismissListener {
                        bottomSheetDialog = null
                        resetHideCallbacks()
                    }
                    show(this@PlayerV2Fragment.childFragmentManager, this@PlayerV2Fragment.getTAG())
                }
            }

            autoplay.setOnClickListener {
                // The label comes from the state before the toggle: with autoplay on, it reads the
                // "off" text. hideController hides the label again.
                withState(viewModel) { state ->
                    val toggleStateLabel = if (state.autoplay) R.string.fr_player_autoplay_off
                    else R.string.fr_player_autoplay_on
                    bindingController.autoplayLabel.setText(toggleStateLabel)
                    bindingController.autoplayLabel.isVisible = true
                    resetHideCallbacks()
                    viewModel.toggleAutoplay()
                }
            }

            previewProgressBar.addOnScrubListener(object : PreviewBar.OnScrubListener {
                // Playback pauses for the whole scrub, and the current-time text follows the
                // thumb.
                override fun onScrubStart(previewBar: PreviewBar?) {
                    isTimeBarBeingScrubbed = true
                    MediaPlayerRemote.pause()
                }

                override fun onScrubMove(previewBar: PreviewBar?, progress: Int, fromUser: Boolean) {
                    bindingController.playerCurrentTimeTextView.text =
                        TimeFormatter.stringForTime(progress)
                }

                // The flag is cleared first. Seek, play and a new hide happen only if a bar was
                // passed in.
                override fun onScrubStop(previewBar: PreviewBar?) {
                    isTimeBarBeingScrubbed = false
                    previewBar?.also {
                        resetHideCallbacks()
                        MediaPlayerRemote.seekTo(it.progress.toLong())
                        MediaPlayerRemote.play()
                    }
                }
            })
        }
    }

    private fun setupPodcastControls() {
        bindingAudioController.apply {
            imgPause.setOnClickListener {
                MediaPlayerRemote.pause()
                updatePlayPause()
            }

            // After completion, play restarts from the start and shows the spinner; otherwise it
            // resumes.
            imgPlay.setOnClickListener {
                if (MediaPlayerRemote.isMediaComplete) {
                    viewModel.setIsLoading(true)
                    MediaPlayerRemote.restart()
                } else {
                    MediaPlayerRemote.play()
                }
                updatePlayPause()
            }

            // The button's content description doubles as the mute state: the "unmute" text means
            // audio is muted now, so a click unmutes it.
            audioPlayerVolumeImageButton.setOnClickListener {
                if (audioPlayerVolumeImageButton.contentDescription == getString(R.string.cast_unmute)) {
                    MediaPlayerRemote.unmute()
                    audioPlayerVolumeImageButton.setImageResource(R.drawable.exo_icon_volume)
                    audioPlayerVolumeImageButton.contentDescription = getString(R.string.cast_mute)
                } else {
                    MediaPlayerRemote.mute()
                    audioPlayerVolumeImageButton.setImageResource(R.drawable.exo_icon_volume_mute)
                    audioPlayerVolumeImageButton.contentDescription = getString(R.string.cast_unmute)
                }
            }

            progressTimeBar.addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    isTimeBarBeingScrubbed = true
                    MediaPlayerRemote.pause()
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                    bindingAudioController.audioPlayerCurrentTimeTextView.text =
                        TimeFormatter.stringForTime(position.toInt())
                }

                // The final position is sought and played even when the scrub was canceled.
                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    isTimeBarBeingScrubbed = false
                    MediaPlayerRemote.seekTo(position)
                    MediaPlayerRemote.play()
                }
            })
        }
    }

    fun handlePip(inPIPMode: Boolean) {
        // The video view is hidden while PiP is active and shown again when it ends.
        binding.playerView.isVisible = !inPIPMode
    }

    private fun hideController(forceHide: Boolean = false) {
        // Hides only when the screen reader is known to be off, or when forced; a null context
        // counts as not off. The pending hide is removed and the autoplay label hidden too.
        if ((context?.isScreenReaderOn() == false) || forceHide) {
            bindingController.playerV2Controller.fadeVisibility(View.GONE)
            bindingController.playerV2Controller.removeCallbacks(hideControllerRunnable)
            bindingController.autoplayLabel.isVisible = false
        }
    }

    private fun showAudioController() {
        // Showing the audio controls also rebuilds the cast wiring for their cast button.
        bindingAudioController.audioPlayerV2Controller.fadeVisibility(View.VISIBLE)
        bindingAudioController.playerControlCast.connectCastMediaButton()
    }

    private fun showController() {
        // Return if podcast is playing or video controller is disabled
        if (MediaPlayerRemote.isPodcastPlaying || !isControllerEnabled) return

        bindingController.playerV2Controller.fadeVisibility(View.VISIBLE)
        if (isControllerTimeoutEnabled) {
            bindingController.playerV2Controller.postDelayed(
                hideControllerRunnable,
                DEFAULT_SHOW_TIMEOUT_MS
            )
        }
        bindingController.playerControlCast.connectCastMediaButton()
    }

    /**
     * Builds a new CastPlayerView on every call and replaces the one the cast callbacks use; its
     * finish action goes through the activity's back.
     */
    private fun MediaRouteButton.connectCastMediaButton() {
        castPlayerView = CastPlayerView(
            view = requireView(),
            player = MediaPlayerRemote.playerInstance,
            castPlayerView = binding.playerCastPlayerView,
            castContext = castContext,
            mediaRouteButton = this,
            finish = { requireActivity().onBackPressed() }
        )
    }

    /**
     * Removes any pending hide, then posts a new one unless shouldHide is false, which keeps the
     * controls up while a sheet is open.
     */
    internal fun resetHideCallbacks(shouldHide: Boolean = true) {
        bindingController.playerV2Controller.removeCallbacks(hideControllerRunnable)
        if (shouldHide) {
            bindingController.playerV2Controller.postDelayed(
                hideControllerRunnable,
                DEFAULT_SHOW_TIMEOUT_MS
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupPlaybackButtons() {
        // The stored seconds default to 10, and the overlay uses the same value. The icon changes
        // only if an option matches that value. The click handlers capture the value read here, so
        // calling this again picks up a changed setting.
        val rewindSeconds = preferenceManager[NebulaSettings.Settings.SkipBack.key, Int::class.java] ?: 10
        binding.playerYoutubeOverlay.rewindSeekSeconds(rewindSeconds)
        (playbackSettings(NebulaSettings.Settings.SkipBack) as NebulaSettings<Int>)
            .options.firstOrNull { it.value.toInt() == rewindSeconds }?.icon?.let {
            bindingController.playerControlRewind.setImageResource(it)
        }
        bindingController.playerControlRewind.setOnClickListener {
            resetHideCallbacks()
            MediaPlayerRemote.skipBack(rewindSeconds)
        }

        val forwardSeconds = preferenceManager[NebulaSettings.Settings.SkipForward.key, Int::class.java] ?: 10
        binding.playerYoutubeOverlay.forwardSeekSeconds(forwardSeconds)
        (playbackSettings(NebulaSettings.Settings.SkipForward) as NebulaSettings<Int>)
            .options.firstOrNull { it.value.toInt() == forwardSeconds }?.icon?.let {
            bindingController.playerControlForward.setImageResource(it)
        }
        bindingController.playerControlForward.setOnClickListener {
            resetHideCallbacks()
            MediaPlayerRemote.skipForward(forwardSeconds)
        }

        // Same as the podcast buttons, but each press also restarts the hide timer.
        bindingController.imgPause.setOnClickListener {
            resetHideCallbacks()
            MediaPlayerRemote.pause()
            updatePlayPause()
        }

        bindingController.imgPlay.setOnClickListener {
            resetHideCallbacks()
            if (MediaPlayerRemote.isMediaComplete) {
                viewModel.setIsLoading(true)
                MediaPlayerRemote.restart()
            } else {
                MediaPlayerRemote.play()
            }
            updatePlayPause()
        }
    }

    /**
     * The buttons are chosen by whether a podcast is playing; with no player, or a paused one,
     * Play is shown.
     */
    private fun updatePlayPause() {
        if (MediaPlayerRemote.isPodcastPlaying) {
            if (binding.audioPlayerView.player?.isPlaying == true) {
                bindingAudioController.imgPause.visible()
                bindingAudioController.imgPlay.gone()
            } else {
                bindingAudioController.imgPause.gone()
                bindingAudioController.imgPlay.visible()
            }
        } else {
            if (binding.playerView.player?.isPlaying == true) {
                bindingController.imgPause.visible()
                bindingController.imgPlay.gone()
            } else {
                bindingController.imgPause.gone()
                bindingController.imgPlay.visible()
            }
        }
    }

    /**
     * Toggles only the button row and the progress bar, not the whole controller.
     */
    fun showHidePlayerControls(visible: Boolean) {
        bindingController.layoutControls.visibilityBoolean(visible)
        bindingController.previewProgressBar.visibilityBoolean(visible)
    }

    /**
     * Each call rebinds the overlay and replaces its listeners. While an animation runs, the
     * overlay is visible and the controller disabled, so a double tap does not bring up the
     * controls.
     */
    private fun initializeDoubleTapPlayerView() {
        binding.playerYoutubeOverlay.apply {
            playerView(binding.playerView)
            setPerformListener(object : YouTubeOverlay.PerformListener {

                override fun onAnimationStart() {
                    disableVideoController()
                    binding.playerYoutubeOverlay.visibility = View.VISIBLE
                }

                override fun onAnimationEnd() {
                    binding.playerYoutubeOverlay.visibility = View.GONE
                    enableVideoController()
                }
            })
            // Animation duration in milliseconds
            setAnimationDuration(ANIMATION_OVERLAY_DURATION)
            setSeekListener(object : SeekListener {
                override fun onSeekOverlayStart() {
                }

                override fun onSeekOverlayEnd(seekAmount: Int) {
                }

                override fun onSlideUpStart() {
                }

                override fun onSlideUpEnd() {
                }

                override fun onSlideDownStart() {
                }

                override fun onSlideDownEnd() {
                }
            })
        }
        binding.playerView.controller(binding.playerYoutubeOverlay)
        // The player is passed to the overlay only if one is already attached, which is why this
        // is called again after a player is set.
        binding.playerView.player?.let { binding.playerYoutubeOverlay.player(it) }
    }

    override fun provideMocks(): MockBuilder<*, *> {
        // Supplies Mavericks mock states for this view.
        return mocks()
    }

    fun <T> handleCustomView(view: T) where T : View, T : CustomPlayerView {
        // isPodcast is set at once on the caller's thread, while the view swap is posted to the UI
        // thread; any previous custom view is removed and the new one fills extraView.
        isPodcast = true
        requireActivity().runOnUiThread {
            customView = view
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.extraView.removeAllViews()
            binding.extraView.addView(view)
            binding.extraView.isVisible = true
        }
    }

    fun removeCustomView() {
        // Touches views directly, so it must run on the main thread.
        customView = null
        binding.extraView.isVisible = false
        binding.extraView.removeAllViews()
        isPodcast = false
    }

    // PlayerView Control dispatcher
    /**
     * The interface dispatcher that should be implemented to get control actions from Player
     */
    interface PlayerV2ControlsDispatcher {
        /**
         * Should be implemented to get signals from Player Controls for Minimize clicks
         */
        fun onPlayerRequestsMinimize()

        fun onPlayerRequestsMaximize()

        /**
         * Should be implemented to get signals from Player
         */
        fun onPlayerRequestClose()
    }

    // PlayerView Control dispatcher
    /**
     * The interface dispatcher that should be implemented to get control actions from Player
     */
    interface PlayerV2NextPrevControlsDispatcher {
        /**
         * Should be implemented to get signals from Player Controls for the skip previous media action
         */
        fun skipToPrevMedia()

        /**
         * Should be implemented to get signals from Player Controls for the skip next media action
         */
        fun skipToNextMedia()
    }

    /**
     * Used to listen to the Landscape and Portrait Enablements
     */
    interface PlayerV2FullScreenListener {
        /**
         * Called after the layout switches to landscape, from enterFullScreen or the orientation
         * helper; disabled is called from exitFullScreen, the back callback or the helper.
         */
        fun onFullScreenEnabled()
        fun onFullScreenDisabled()
    }
}
