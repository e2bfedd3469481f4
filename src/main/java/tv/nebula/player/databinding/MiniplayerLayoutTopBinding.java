/*
 * Binds the top mini player layout: close, play and pause buttons, a scrolling title, a
 * description, an inner LinearLayout and a FrameLayout player container. Both inflate overloads
 * create the tree and pass it to bind. bind looks up all seven children in a fixed order and
 * returns a binding only when each one is present; otherwise it throws an exception naming the
 * first id it could not find.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.nebula.player.R;
import tv.nebula.player.lib.view.custom.AutoScrollingTextView;

public final class MiniplayerLayoutTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton miniPlayerCloseButton;

  @NonNull
  public final TextView miniPlayerDescriptionTextView;

  /**
   * Both the pause button and the play button below are required, so the layout must contain the
   * two of them at once.
   */
  @NonNull
  public final ImageButton miniPlayerPauseButton;

  @NonNull
  public final ImageButton miniPlayerPlayButton;

  /**
   * Uses the custom AutoScrollingTextView type, so the view carrying this id must be that class.
   */
  @NonNull
  public final AutoScrollingTextView miniPlayerTitleTextView;

  /**
   * Found by id under the root and stored apart from rootView, which is the layout's top-level
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout miniPlayerView;

  /**
   * Required FrameLayout found by the playerFragment id; bind fails if it is absent.
   */
  @NonNull
  public final FrameLayout playerFragment;

  private MiniplayerLayoutTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton miniPlayerCloseButton,
      @NonNull TextView miniPlayerDescriptionTextView,
      @NonNull ImageButton miniPlayerPauseButton,
      @NonNull ImageButton miniPlayerPlayButton,
      @NonNull AutoScrollingTextView miniPlayerTitleTextView,
      @NonNull LinearLayout miniPlayerView,
      @NonNull FrameLayout playerFragment) {
    this.rootView = rootView;
    this.miniPlayerCloseButton = miniPlayerCloseButton;
    this.miniPlayerDescriptionTextView = miniPlayerDescriptionTextView;
    this.miniPlayerPauseButton = miniPlayerPauseButton;
    this.miniPlayerPlayButton = miniPlayerPlayButton;
    this.miniPlayerTitleTextView = miniPlayerTitleTextView;
    this.miniPlayerView = miniPlayerView;
    this.playerFragment = playerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniplayerLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniplayerLayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while attachToRoot false keeps the inflated root as
    // the returned view; attachToParent true attaches it afterward and requires a non-null parent.
    View root = inflater.inflate(R.layout.miniplayer_layout_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniplayerLayoutTopBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run close, description, pause, play, title, inner view, then player container;
    // a failure leaves id on that lookup, so with play and title both missing, the message names
    // miniPlayerPlayButton.
    missingId: {
      id = R.id.miniPlayerCloseButton;
      ImageButton miniPlayerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerCloseButton == null) {
        break missingId;
      }

      id = R.id.miniPlayerDescriptionTextView;
      TextView miniPlayerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.miniPlayerPauseButton;
      ImageButton miniPlayerPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPauseButton == null) {
        break missingId;
      }

      id = R.id.miniPlayerPlayButton;
      ImageButton miniPlayerPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerPlayButton == null) {
        break missingId;
      }

      id = R.id.miniPlayerTitleTextView;
      // If the view with this id is not an AutoScrollingTextView, this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      AutoScrollingTextView miniPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.miniPlayerView;
      LinearLayout miniPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerView == null) {
        break missingId;
      }

      id = R.id.playerFragment;
      FrameLayout playerFragment = ViewBindings.findChildViewById(rootView, id);
      if (playerFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MiniplayerLayoutTopBinding((LinearLayout) rootView, miniPlayerCloseButton,
          miniPlayerDescriptionTextView, miniPlayerPauseButton, miniPlayerPlayButton,
          miniPlayerTitleTextView, miniPlayerView, playerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
