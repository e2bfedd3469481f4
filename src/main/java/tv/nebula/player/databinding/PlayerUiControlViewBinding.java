/*
 * Gives typed access to the views of the player_ui_control_view layout: inflate loads the layout,
 * bind finds each required child by ID, and the private constructor stores the results in public
 * final fields. An instance only exists once bind has found every view, so every field of a
 * returned binding is non-null. Lookups happen once, and later code reads the fields instead of
 * searching the view tree again. A missing child stops binding with a NullPointerException naming
 * the first absent ID, and a root that is not a FrameLayout fails its cast.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rubensousa.previewseekbar.PreviewSeekBar;

import tv.nebula.player.R;
import tv.standard.nebula.player.view.custom.PlayerQualityView;

/**
 * A view binding for the player_ui_control_view layout.
 */
public final class PlayerUiControlViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that
   * playerV2Controller holds, since bind casts the root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView autoplay;

  @NonNull
  public final TextView autoplayLabel;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ConstraintLayout layoutBottomControls;

  /**
   * Bound from the layout ID layout_controls, the one lookup in this class whose ID is not spelled
   * the same as its field.
   */
  @NonNull
  public final ConstraintLayout layoutControls;

  @NonNull
  public final MediaRouteButton playerControlCast;

  @NonNull
  public final ImageView playerControlCloseControls;

  @NonNull
  public final ImageView playerControlClosedCaption;

  @NonNull
  public final TextView playerControlEndTime;

  @NonNull
  public final ImageView playerControlForward;

  @NonNull
  public final ImageView playerControlFullScreen;

  @NonNull
  public final ImageView playerControlMinimize;

  @NonNull
  public final PlayerQualityView playerControlQuality;

  @NonNull
  public final ImageView playerControlRewind;

  @NonNull
  public final TextView playerControlSpeed;

  @NonNull
  public final TextView playerCurrentTimeTextView;

  @NonNull
  public final FrameLayout playerStateIcon;

  @NonNull
  public final TextView playerTimeSeparator;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this always refers to the same
   * view as getRoot().
   */
  @NonNull
  public final FrameLayout playerV2Controller;

  @NonNull
  public final PreviewSeekBar previewProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topControls;

  /**
   * Private so instances only come from bind, which has already checked every view; arguments
   * arrive in the order bind passes them, so adding a view means changing the field list, this
   * signature and the call in bind together.
   */
  private PlayerUiControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView autoplay,
      @NonNull TextView autoplayLabel, @NonNull TextView caption, @NonNull ImageView imgPause,
      @NonNull ImageView imgPlay, @NonNull ConstraintLayout layoutBottomControls,
      @NonNull ConstraintLayout layoutControls, @NonNull MediaRouteButton playerControlCast,
      @NonNull ImageView playerControlCloseControls, @NonNull ImageView playerControlClosedCaption,
      @NonNull TextView playerControlEndTime, @NonNull ImageView playerControlForward,
      @NonNull ImageView playerControlFullScreen, @NonNull ImageView playerControlMinimize,
      @NonNull PlayerQualityView playerControlQuality, @NonNull ImageView playerControlRewind,
      @NonNull TextView playerControlSpeed, @NonNull TextView playerCurrentTimeTextView,
      @NonNull FrameLayout playerStateIcon, @NonNull TextView playerTimeSeparator,
      @NonNull FrameLayout playerV2Controller, @NonNull PreviewSeekBar previewProgressBar,
      @NonNull TextView title, @NonNull LinearLayout topControls) {
    this.rootView = rootView;
    this.autoplay = autoplay;
    this.autoplayLabel = autoplayLabel;
    this.caption = caption;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.layoutBottomControls = layoutBottomControls;
    this.layoutControls = layoutControls;
    this.playerControlCast = playerControlCast;
    this.playerControlCloseControls = playerControlCloseControls;
    this.playerControlClosedCaption = playerControlClosedCaption;
    this.playerControlEndTime = playerControlEndTime;
    this.playerControlForward = playerControlForward;
    this.playerControlFullScreen = playerControlFullScreen;
    this.playerControlMinimize = playerControlMinimize;
    this.playerControlQuality = playerControlQuality;
    this.playerControlRewind = playerControlRewind;
    this.playerControlSpeed = playerControlSpeed;
    this.playerCurrentTimeTextView = playerCurrentTimeTextView;
    this.playerStateIcon = playerStateIcon;
    this.playerTimeSeparator = playerTimeSeparator;
    this.playerV2Controller = playerV2Controller;
    this.previewProgressBar = previewProgressBar;
    this.title = title;
    this.topControls = topControls;
  }

  /**
   * Returns the root with the narrower FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout parameters
   * until the view is added to some container.
   */
  @NonNull
  public static PlayerUiControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerUiControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout root rather than the parent; a
    // non-null parent is still used to build the root's layout parameters. Attaching is then done
    // by hand so bind receives the layout root.
    View root = inflater.inflate(R.layout.player_ui_control_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child below rootView in the fixed order shown and builds the binding
   * only if all are found; rootView must also be a FrameLayout, as the casts below require.
   */
  @NonNull
  public static PlayerUiControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out, skips the return, and falls through to the
    // error path with id still holding the ID that was not found. For example, if caption is
    // absent, id is set three times, the third lookup returns null, and the exception names the
    // caption ID; later views are never checked, so only the first missing one is reported.
    missingId: {
      id = R.id.autoplay;
      // findChildViewById returns null when no view with this ID exists below rootView; its result
      // type is taken from the variable, so a view of another class fails here with
      // ClassCastException instead of reaching the missing-ID path.
      ImageView autoplay = ViewBindings.findChildViewById(rootView, id);
      if (autoplay == null) {
        break missingId;
      }

      id = R.id.autoplayLabel;
      TextView autoplayLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoplayLabel == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layoutBottomControls;
      ConstraintLayout layoutBottomControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomControls == null) {
        break missingId;
      }

      id = R.id.layout_controls;
      ConstraintLayout layoutControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutControls == null) {
        break missingId;
      }

      id = R.id.playerControlCast;
      MediaRouteButton playerControlCast = ViewBindings.findChildViewById(rootView, id);
      if (playerControlCast == null) {
        break missingId;
      }

      id = R.id.playerControlCloseControls;
      ImageView playerControlCloseControls = ViewBindings.findChildViewById(rootView, id);
      if (playerControlCloseControls == null) {
        break missingId;
      }

      id = R.id.playerControlClosedCaption;
      ImageView playerControlClosedCaption = ViewBindings.findChildViewById(rootView, id);
      if (playerControlClosedCaption == null) {
        break missingId;
      }

      id = R.id.playerControlEndTime;
      TextView playerControlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (playerControlEndTime == null) {
        break missingId;
      }

      id = R.id.playerControlForward;
      ImageView playerControlForward = ViewBindings.findChildViewById(rootView, id);
      if (playerControlForward == null) {
        break missingId;
      }

      id = R.id.playerControlFullScreen;
      ImageView playerControlFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (playerControlFullScreen == null) {
        break missingId;
      }

      id = R.id.playerControlMinimize;
      ImageView playerControlMinimize = ViewBindings.findChildViewById(rootView, id);
      if (playerControlMinimize == null) {
        break missingId;
      }

      id = R.id.playerControlQuality;
      PlayerQualityView playerControlQuality = ViewBindings.findChildViewById(rootView, id);
      if (playerControlQuality == null) {
        break missingId;
      }

      id = R.id.playerControlRewind;
      ImageView playerControlRewind = ViewBindings.findChildViewById(rootView, id);
      if (playerControlRewind == null) {
        break missingId;
      }

      id = R.id.playerControlSpeed;
      TextView playerControlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playerControlSpeed == null) {
        break missingId;
      }

      id = R.id.playerCurrentTimeTextView;
      TextView playerCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.playerStateIcon;
      FrameLayout playerStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (playerStateIcon == null) {
        break missingId;
      }

      id = R.id.playerTimeSeparator;
      TextView playerTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (playerTimeSeparator == null) {
        break missingId;
      }

      // The root serves as this field, so there is no lookup or null check; the cast throws
      // ClassCastException, not the missing-view error, if the root is not a FrameLayout.
      FrameLayout playerV2Controller = (FrameLayout) rootView;

      id = R.id.previewProgressBar;
      PreviewSeekBar previewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (previewProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topControls;
      LinearLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so it and
      // playerV2Controller are the same object.
      return new PlayerUiControlViewBinding((FrameLayout) rootView, autoplay, autoplayLabel,
          caption, imgPause, imgPlay, layoutBottomControls, layoutControls, playerControlCast,
          playerControlCloseControls, playerControlClosedCaption, playerControlEndTime,
          playerControlForward, playerControlFullScreen, playerControlMinimize, playerControlQuality,
          playerControlRewind, playerControlSpeed, playerCurrentTimeTextView, playerStateIcon,
          playerTimeSeparator, playerV2Controller, previewProgressBar, title, topControls);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:type/entry, so
    // the message is readable; it throws Resources.NotFoundException if these resources do not
    // know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never hold a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
