/*
 * Wraps the views of the audio_player_v2_controller layout so callers reach each control through a
 * typed final field instead of repeated lookups. inflate builds the layout detached, adds it to
 * the parent only on request, and hands the root to bind. bind looks up each required child by id
 * in a fixed order, then either returns a fully populated instance or throws naming the first id
 * it could not find. The root must be a ConstraintLayout and doubles as the
 * audioPlayerV2Controller field, and every field is set once in the private constructor.
 */
package tv.nebula.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.DefaultTimeBar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.nebula.player.R;

public final class AudioPlayerV2ControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * audioPlayerV2Controller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioPlayerCurrentTimeTextView;

  @NonNull
  public final TextView audioPlayerRemainingTimeTextView;

  /**
   * Same view as rootView: bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout audioPlayerV2Controller;

  @NonNull
  public final ImageButton audioPlayerVolumeImageButton;

  @NonNull
  public final Guideline guidelineCurrentTime;

  @NonNull
  public final ImageButton imgPause;

  @NonNull
  public final ImageButton imgPlay;

  @NonNull
  public final RelativeLayout layoutPlayPause;

  @NonNull
  public final MediaRouteButton playerControlCast;

  @NonNull
  public final DefaultTimeBar progressTimeBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AudioPlayerV2ControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioPlayerCurrentTimeTextView,
      @NonNull TextView audioPlayerRemainingTimeTextView,
      @NonNull ConstraintLayout audioPlayerV2Controller,
      @NonNull ImageButton audioPlayerVolumeImageButton, @NonNull Guideline guidelineCurrentTime,
      @NonNull ImageButton imgPause, @NonNull ImageButton imgPlay,
      @NonNull RelativeLayout layoutPlayPause, @NonNull MediaRouteButton playerControlCast,
      @NonNull DefaultTimeBar progressTimeBar) {
    this.rootView = rootView;
    this.audioPlayerCurrentTimeTextView = audioPlayerCurrentTimeTextView;
    this.audioPlayerRemainingTimeTextView = audioPlayerRemainingTimeTextView;
    this.audioPlayerV2Controller = audioPlayerV2Controller;
    this.audioPlayerVolumeImageButton = audioPlayerVolumeImageButton;
    this.guidelineCurrentTime = guidelineCurrentTime;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.layoutPlayPause = layoutPlayPause;
    this.playerControlCast = playerControlCast;
    this.progressTimeBar = progressTimeBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerV2ControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerV2ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind needs; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.audio_player_v2_controller, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must supply a non-null parent, because parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerV2ControllerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.audioPlayerCurrentTimeTextView;
      TextView audioPlayerCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.audioPlayerRemainingTimeTextView;
      TextView audioPlayerRemainingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerRemainingTimeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a view that is not a ConstraintLayout, but only
      // after the two earlier lookups have succeeded.
      ConstraintLayout audioPlayerV2Controller = (ConstraintLayout) rootView;

      id = R.id.audioPlayerVolumeImageButton;
      ImageButton audioPlayerVolumeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerVolumeImageButton == null) {
        break missingId;
      }

      id = R.id.guidelineCurrentTime;
      Guideline guidelineCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCurrentTime == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageButton imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageButton imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layoutPlayPause;
      RelativeLayout layoutPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPause == null) {
        break missingId;
      }

      id = R.id.playerControlCast;
      MediaRouteButton playerControlCast = ViewBindings.findChildViewById(rootView, id);
      if (playerControlCast == null) {
        break missingId;
      }

      id = R.id.progressTimeBar;
      DefaultTimeBar progressTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (progressTimeBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so rootView and audioPlayerV2Controller end up as one object.
      return new AudioPlayerV2ControllerBinding((ConstraintLayout) rootView,
          audioPlayerCurrentTimeTextView, audioPlayerRemainingTimeTextView, audioPlayerV2Controller,
          audioPlayerVolumeImageButton, guidelineCurrentTime, imgPause, imgPlay, layoutPlayPause,
          playerControlCast, progressTimeBar);
    }
    // getResourceName turns the int id into its package:type/name form; for example, a layout
    // without imgPlay produces a name ending in id/imgPlay, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding, so a layout lacking any required view
    // fails at bind time rather than leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
