/*
 * Binds item_podcast_episode_compat: a ConstraintLayout root with sixteen required children. They
 * cover titles and text, images, three LinearLayout groups, a more-options ImageButton and a
 * Material LinearProgressIndicator. The inflate overloads build the view tree, and bind resolves
 * all sixteen ids in a fixed order. bind calls the private constructor only when every lookup
 * succeeded, so no field of a finished binding is null. Any missing view ends the process with one
 * exception naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.nebula.content.featured.R;

public final class ItemPodcastEpisodeCompatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three LinearLayout groups, with played and progress, that hold related child views
   * found separately by their own ids.
   */
  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final ImageView image;

  /**
   * Typed as ImageButton, unlike download and saved, which are plain ImageViews; a view of another
   * class at this id fails the typed assignment in bind.
   */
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

  /**
   * Typed as LinearProgressIndicator, so the layout must place that Material component, or a
   * subclass, at R.id.progressBar.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView saved;

  @NonNull
  public final TextView showTitle;

  /**
   * Private so the only way to construct is through bind, which has checked all sixteen views. The
   * arguments follow the field order.
   */
  private ItemPodcastEpisodeCompatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controls, @NonNull TextView date, @NonNull TextView description,
      @NonNull ImageView download, @NonNull TextView duration, @NonNull TextView episodeTitle,
      @NonNull ImageView image, @NonNull ImageButton imgMore, @NonNull LinearLayout played,
      @NonNull ImageView playedIcon, @NonNull TextView playedText, @NonNull LinearLayout progress,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView progressText,
      @NonNull ImageView saved, @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.controls = controls;
    this.date = date;
    this.description = description;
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

  @NonNull
  public static ItemPodcastEpisodeCompatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is not attached, and its layout parameters
    // come from the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastEpisodeCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get the parent's layout
    // parameters. The following addView is the only attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_episode_compat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastEpisodeCompatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so at a break it names the view that failed. For
    // example, if image (the seventh) is missing, the first six succeed, id becomes R.id.image,
    // and imgMore through showTitle are never searched. Only one missing view is reported per
    // call, even if several are absent.
    missingId: {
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
      // The lookup result is cast to the declared variable type. A view of another class at this
      // id throws ClassCastException instead of reaching the missing-view path.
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

      // The cast requires a ConstraintLayout root; the argument order must match the constructor's
      // parameters exactly.
      return new ItemPodcastEpisodeCompatBinding((ConstraintLayout) rootView, controls, date,
          description, download, duration, episodeTitle, image, imgMore, played, playedIcon,
          playedText, progress, progressBar, progressText, saved, showTitle);
    }
    // The resource name gives the full id rather than the raw integer, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
