/*
 * Binds the fragment_player_v2 layout, giving typed fields for the video and audio player views,
 * the cast control view, the progress bar, the overlay, and the end card with its artwork, text,
 * countdown and buttons. inflate creates the layout detached, attaches it on request and calls
 * bind. bind looks up every required child in turn and stops at the first one missing, throwing
 * with its resource name. Two children are included layouts: their root views are found by id and
 * passed to AudioPlayerV2ControllerBinding.bind and PlayerUiControlViewBinding.bind, so those
 * nested bindings run their own checks inside this one. The root must be a ConstraintLayout and is
 * also exposed as playerMainLayout.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tv.nebula.player.R;
import tv.nebula.player.view.custom.doubletap.DoubleTapPlayerView;
import tv.nebula.player.view.custom.doubletap.YouTubeOverlay;
import tv.standard.ui.view.custom.VideoBadgeView;

public final class FragmentPlayerV2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same object as playerMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView audioPlayerView;

  @NonNull
  public final FrameLayout childContentLayout;

  @NonNull
  public final ConstraintLayout endCard;

  @NonNull
  public final ImageView endCardArtwork;

  @NonNull
  public final VideoBadgeView endCardBadge;

  @NonNull
  public final TextView endCardChannel;

  @NonNull
  public final ImageView endCardCloseButton;

  @NonNull
  public final LinearLayout endCardContent;

  @NonNull
  public final ConstraintLayout endCardControls;

  @NonNull
  public final CircularProgressIndicator endCardCountdownIndicator;

  @NonNull
  public final Guideline endCardGuideline;

  @NonNull
  public final TextView endCardHeader;

  @NonNull
  public final ConstraintLayout endCardPlay;

  @NonNull
  public final ImageView endCardPlayButton;

  @NonNull
  public final CardView endCardThumbnail;

  @NonNull
  public final TextView endCardTitle;

  @NonNull
  public final FrameLayout extraView;

  /**
   * Nested binding over the included audio controller; its own views, such as imgPlay and
   * imgPause, are reached through it rather than through fields of this class.
   */
  @NonNull
  public final AudioPlayerV2ControllerBinding layoutAudioController;

  /**
   * Nested binding built by PlayerUiControlViewBinding.bind from the view with id
   * layoutController.
   */
  @NonNull
  public final PlayerUiControlViewBinding layoutController;

  @NonNull
  public final PlayerControlView playerCastPlayerView;

  @NonNull
  public final ConstraintLayout playerLayout;

  /**
   * Not a looked-up child: bind casts the root itself, because the id lookup only searches below
   * the root.
   */
  @NonNull
  public final ConstraintLayout playerMainLayout;

  @NonNull
  public final ProgressBar playerProgressBar;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final YouTubeOverlay playerYoutubeOverlay;

  /**
   * Private: callers get instances only through bind, after every argument has been found
   * non-null.
   */
  private FragmentPlayerV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView audioPlayerView, @NonNull FrameLayout childContentLayout,
      @NonNull ConstraintLayout endCard, @NonNull ImageView endCardArtwork,
      @NonNull VideoBadgeView endCardBadge, @NonNull TextView endCardChannel,
      @NonNull ImageView endCardCloseButton, @NonNull LinearLayout endCardContent,
      @NonNull ConstraintLayout endCardControls,
      @NonNull CircularProgressIndicator endCardCountdownIndicator,
      @NonNull Guideline endCardGuideline, @NonNull TextView endCardHeader,
      @NonNull ConstraintLayout endCardPlay, @NonNull ImageView endCardPlayButton,
      @NonNull CardView endCardThumbnail, @NonNull TextView endCardTitle,
      @NonNull FrameLayout extraView,
      @NonNull AudioPlayerV2ControllerBinding layoutAudioController,
      @NonNull PlayerUiControlViewBinding layoutController,
      @NonNull PlayerControlView playerCastPlayerView, @NonNull ConstraintLayout playerLayout,
      @NonNull ConstraintLayout playerMainLayout, @NonNull ProgressBar playerProgressBar,
      @NonNull DoubleTapPlayerView playerView, @NonNull YouTubeOverlay playerYoutubeOverlay) {
    this.rootView = rootView;
    this.audioPlayerView = audioPlayerView;
    this.childContentLayout = childContentLayout;
    this.endCard = endCard;
    this.endCardArtwork = endCardArtwork;
    this.endCardBadge = endCardBadge;
    this.endCardChannel = endCardChannel;
    this.endCardCloseButton = endCardCloseButton;
    this.endCardContent = endCardContent;
    this.endCardControls = endCardControls;
    this.endCardCountdownIndicator = endCardCountdownIndicator;
    this.endCardGuideline = endCardGuideline;
    this.endCardHeader = endCardHeader;
    this.endCardPlay = endCardPlay;
    this.endCardPlayButton = endCardPlayButton;
    this.endCardThumbnail = endCardThumbnail;
    this.endCardTitle = endCardTitle;
    this.extraView = extraView;
    this.layoutAudioController = layoutAudioController;
    this.layoutController = layoutController;
    this.playerCastPlayerView = playerCastPlayerView;
    this.playerLayout = playerLayout;
    this.playerMainLayout = playerMainLayout;
    this.playerProgressBar = playerProgressBar;
    this.playerView = playerView;
    this.playerYoutubeOverlay = playerYoutubeOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against a parent
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, LayoutInflater would
    // return parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_player_v2, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent despite the @Nullable annotation, because
      // parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.audioPlayerView;
      PlayerView audioPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerView == null) {
        break missingId;
      }

      id = R.id.childContentLayout;
      FrameLayout childContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (childContentLayout == null) {
        break missingId;
      }

      id = R.id.endCard;
      ConstraintLayout endCard = ViewBindings.findChildViewById(rootView, id);
      if (endCard == null) {
        break missingId;
      }

      id = R.id.endCardArtwork;
      ImageView endCardArtwork = ViewBindings.findChildViewById(rootView, id);
      if (endCardArtwork == null) {
        break missingId;
      }

      id = R.id.endCardBadge;
      VideoBadgeView endCardBadge = ViewBindings.findChildViewById(rootView, id);
      if (endCardBadge == null) {
        break missingId;
      }

      id = R.id.endCardChannel;
      TextView endCardChannel = ViewBindings.findChildViewById(rootView, id);
      if (endCardChannel == null) {
        break missingId;
      }

      id = R.id.endCardCloseButton;
      ImageView endCardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (endCardCloseButton == null) {
        break missingId;
      }

      id = R.id.endCardContent;
      LinearLayout endCardContent = ViewBindings.findChildViewById(rootView, id);
      if (endCardContent == null) {
        break missingId;
      }

      id = R.id.endCardControls;
      ConstraintLayout endCardControls = ViewBindings.findChildViewById(rootView, id);
      if (endCardControls == null) {
        break missingId;
      }

      id = R.id.endCardCountdownIndicator;
      CircularProgressIndicator endCardCountdownIndicator = ViewBindings.findChildViewById(rootView, id);
      if (endCardCountdownIndicator == null) {
        break missingId;
      }

      id = R.id.endCardGuideline;
      Guideline endCardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endCardGuideline == null) {
        break missingId;
      }

      id = R.id.endCardHeader;
      TextView endCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (endCardHeader == null) {
        break missingId;
      }

      id = R.id.endCardPlay;
      ConstraintLayout endCardPlay = ViewBindings.findChildViewById(rootView, id);
      if (endCardPlay == null) {
        break missingId;
      }

      id = R.id.endCardPlayButton;
      ImageView endCardPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (endCardPlayButton == null) {
        break missingId;
      }

      id = R.id.endCardThumbnail;
      CardView endCardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (endCardThumbnail == null) {
        break missingId;
      }

      id = R.id.endCardTitle;
      TextView endCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (endCardTitle == null) {
        break missingId;
      }

      id = R.id.extraView;
      FrameLayout extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.layoutAudioController;
      // Found as a plain View, because the type of the included layout's root is checked by the
      // nested bind, not here.
      View layoutAudioController = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudioController == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and checks its own children; a failure
      // there throws straight out of this method, naming the inner view's id rather than going
      // through the missingId block.
      AudioPlayerV2ControllerBinding binding_layoutAudioController = AudioPlayerV2ControllerBinding.bind(layoutAudioController);

      id = R.id.layoutController;
      View layoutController = ViewBindings.findChildViewById(rootView, id);
      if (layoutController == null) {
        break missingId;
      }
      // Same pattern as the audio controller: any exception from PlayerUiControlViewBinding.bind
      // propagates from here directly.
      PlayerUiControlViewBinding binding_layoutController = PlayerUiControlViewBinding.bind(layoutController);

      id = R.id.playerCastPlayerView;
      PlayerControlView playerCastPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (playerCastPlayerView == null) {
        break missingId;
      }

      id = R.id.playerLayout;
      ConstraintLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      // The root doubles as playerMainLayout; because the cast happens mid-sequence, a root that
      // is not a ConstraintLayout fails with ClassCastException only after the earlier lookups
      // succeed.
      ConstraintLayout playerMainLayout = (ConstraintLayout) rootView;

      id = R.id.playerProgressBar;
      ProgressBar playerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressBar == null) {
        break missingId;
      }

      id = R.id.playerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerYoutubeOverlay;
      YouTubeOverlay playerYoutubeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (playerYoutubeOverlay == null) {
        break missingId;
      }

      // Reached only after all lookups and both nested binds succeed; rootView is cast a second
      // time for the root field.
      return new FragmentPlayerV2Binding((ConstraintLayout) rootView, audioPlayerView,
          childContentLayout, endCard, endCardArtwork, endCardBadge, endCardChannel,
          endCardCloseButton, endCardContent, endCardControls, endCardCountdownIndicator,
          endCardGuideline, endCardHeader, endCardPlay, endCardPlayButton, endCardThumbnail,
          endCardTitle, extraView, binding_layoutAudioController, binding_layoutController,
          playerCastPlayerView, playerLayout, playerMainLayout, playerProgressBar, playerView,
          playerYoutubeOverlay);
    }
    // id holds the id of the lookup that just failed, since each step assigns it before searching;
    // getResourceName maps it to the package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so every @NonNull field of a returned
    // instance is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
