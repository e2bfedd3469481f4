/*
 * Wraps the item_podcast_episode_v2 layout so callers get typed references to its seventeen child
 * views instead of looking each one up by id. Either inflate overload builds the view tree and
 * hands it to bind, or a caller passes an existing tree straight to bind. bind resolves the
 * children in a fixed order, throws if one is absent, and otherwise builds the binding from them.
 * After that the fields are final references, so later updates to these views need no further
 * lookups.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.nebula.content.featured.R;

public final class ItemPodcastEpisodeV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout helper that positions other views from their edges. It draws nothing, but
   * bind still requires it, so taking it out of the layout makes binding fail.
   */
  @NonNull
  public final Barrier descriptionBarrier;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton imgMore;

  @NonNull
  public final LinearLayout played;

  @NonNull
  public final ImageView playedIcon;

  @NonNull
  public final TextView playedText;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView saved;

  @NonNull
  public final TextView showTitle;

  /**
   * Private, so outside code cannot build an instance directly and must go through bind or
   * inflate, where every argument has already been found in the tree.
   */
  private ItemPodcastEpisodeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controls, @NonNull TextView date, @NonNull TextView description,
      @NonNull Barrier descriptionBarrier, @NonNull ImageView download, @NonNull TextView duration,
      @NonNull TextView episodeTitle, @NonNull ImageView image, @NonNull ImageButton imgMore,
      @NonNull LinearLayout played, @NonNull ImageView playedIcon, @NonNull TextView playedText,
      @NonNull LinearLayout progress, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView progressText, @NonNull ImageView saved, @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.controls = controls;
    this.date = date;
    this.description = description;
    this.descriptionBarrier = descriptionBarrier;
    this.download = download;
    this.duration = duration;
    this.episodeTitle = episodeTitle;
    this.image = image;
    this.imgMore = imgMore;
    this.played = played;
    this.playedIcon = playedIcon;
    this.playedText = playedText;
    this.progress = progress;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.saved = saved;
    this.showTitle = showTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout parameters from a container. Use the
   * three-argument form when the view will sit inside a known parent.
   */
  @NonNull
  public static ItemPodcastEpisodeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the parent supplies layout parameters. The root
   * is then added only when attachToParent is true. In that case parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static ItemPodcastEpisodeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view the layout's own root.
    // Passing true would make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.item_podcast_episode_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id among the descendants of rootView and returns a binding, or
   * throws NullPointerException naming the first missing id. rootView must be the layout's
   * ConstraintLayout root, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ItemPodcastEpisodeV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The lookups run in the constructor's field order, and that order decides which id is
      // reported when several are absent. For example, if controls is found but date and image are
      // both missing, the exception names date.
      id = R.id.controls;
      LinearLayout controls = ViewBindings.findChildViewById(rootView, id);
      if (controls == null) {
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

      id = R.id.descriptionBarrier;
      Barrier descriptionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBarrier == null) {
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

      id = R.id.imgMore;
      ImageButton imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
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

      // Reached only when all seventeen lookups returned a view, so every constructor argument
      // meets its non-null annotation.
      return new ItemPodcastEpisodeV2Binding((ConstraintLayout) rootView, controls, date,
          description, descriptionBarrier, download, duration, episodeTitle, image, imgMore,
          played, playedIcon, playedText, progress, progressBar, progressText, saved, showTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form for a readable message.
    // It can itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
