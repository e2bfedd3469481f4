/*
 * Wraps the item_podcast_v2 layout and exposes its seventeen child views as typed fields. Unlike
 * ItemPodcastEpisodeV2Binding, it has no more button, barrier or controls LinearLayout. Instead it
 * adds three containers: a nested ConstraintLayout for controls, plus LinearLayouts for episode
 * details and the show title. The flow is the same: inflate builds the tree, and bind resolves
 * every id in order. bind throws on the first missing view and otherwise passes all of them to the
 * private constructor.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.nebula.content.featured.R;

public final class ItemPodcastV2Binding implements ViewBinding {
  /**
   * The outer ConstraintLayout, returned by getRoot. It is a separate object from
   * controlsContainer even though both share that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id beneath the root. It is not the root itself, so bind
   * does not cast rootView to reach it.
   */
  @NonNull
  public final ConstraintLayout controlsContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout episodeDetailsContainer;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout played;

  @NonNull
  public final ImageView playedIcon;

  @NonNull
  public final TextView playedText;

  @NonNull
  public final LinearLayout progress;

  /**
   * A Material LinearProgressIndicator. The layout must declare this id with that class or a
   * subclass, because the typed lookup assigns it without a check.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView saved;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final LinearLayout showTitleContainer;

  /**
   * Private, so instances come from bind, after each of the seventeen lookups has succeeded.
   */
  private ItemPodcastV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlsContainer, @NonNull TextView date,
      @NonNull TextView description, @NonNull ImageView download, @NonNull TextView duration,
      @NonNull LinearLayout episodeDetailsContainer, @NonNull TextView episodeTitle,
      @NonNull ImageView image, @NonNull LinearLayout played, @NonNull ImageView playedIcon,
      @NonNull TextView playedText, @NonNull LinearLayout progress,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView progressText,
      @NonNull ImageView saved, @NonNull TextView showTitle,
      @NonNull LinearLayout showTitleContainer) {
    this.rootView = rootView;
    this.controlsContainer = controlsContainer;
    this.date = date;
    this.description = description;
    this.download = download;
    this.duration = duration;
    this.episodeDetailsContainer = episodeDetailsContainer;
    this.episodeTitle = episodeTitle;
    this.image = image;
    this.played = played;
    this.playedIcon = playedIcon;
    this.playedText = playedText;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.saved = saved;
    this.showTitle = showTitle;
    this.showTitleContainer = showTitleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemPodcastV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. The root is added to it only if
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemPodcastV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_podcast_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child id below rootView in field order and throws NullPointerException for the
   * first one not found. rootView must be a ConstraintLayout, or the cast before construction
   * throws ClassCastException.
   */
  @NonNull
  public static ItemPodcastV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed. If
      // date is found but duration is missing, duration is the name reported.
      id = R.id.controlsContainer;
      ConstraintLayout controlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.episodeDetailsContainer;
      LinearLayout episodeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodeDetailsContainer == null) {
        break missingId;
      }

      id = R.id.episodeTitle;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.played;
      LinearLayout played = ViewBindings.findChildViewById(rootView, id);
      if (played == null) {
        break missingId;
      }

      id = R.id.playedIcon;
      ImageView playedIcon = ViewBindings.findChildViewById(rootView, id);
      if (playedIcon == null) {
        break missingId;
      }

      id = R.id.playedText;
      TextView playedText = ViewBindings.findChildViewById(rootView, id);
      if (playedText == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.saved;
      ImageView saved = ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.showTitle;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.showTitleContainer;
      LinearLayout showTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (showTitleContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all fields satisfy their non-null
      // annotations.
      return new ItemPodcastV2Binding((ConstraintLayout) rootView, controlsContainer, date,
          description, download, duration, episodeDetailsContainer, episodeTitle, image, played,
          playedIcon, playedText, progress, progressBar, progressText, saved, showTitle,
          showTitleContainer);
    }
    // Maps the failing numeric id to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
