/*
 * Binds the six children of the item_episode_simple layout, which are a progress indicator, date,
 * description and title texts, an options button and a separator, to typed fields. Both inflate
 * overloads end in bind, which looks each child up by id and builds the holder only when all six
 * are found; otherwise it throws with the resource name of the first missing id. Unlike the video
 * item bindings, the root ConstraintLayout is reachable only through getRoot.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.nebula.content.featured.R;

public final class ItemEpisodeSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like every other child here; bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView simpleEpisodeDateTextView;

  @NonNull
  public final TextView simpleEpisodeDescriptionTextView;

  @NonNull
  public final ImageButton simpleEpisodeOptionsButton;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View simpleEpisodeSeparatorView;

  @NonNull
  public final TextView simpleEpisodeTitleTextView;

  /**
   * Private: bind creates instances only after confirming all six children are non-null.
   */
  private ItemEpisodeSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView simpleEpisodeDateTextView,
      @NonNull TextView simpleEpisodeDescriptionTextView,
      @NonNull ImageButton simpleEpisodeOptionsButton, @NonNull View simpleEpisodeSeparatorView,
      @NonNull TextView simpleEpisodeTitleTextView) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.simpleEpisodeDateTextView = simpleEpisodeDateTextView;
    this.simpleEpisodeDescriptionTextView = simpleEpisodeDescriptionTextView;
    this.simpleEpisodeOptionsButton = simpleEpisodeOptionsButton;
    this.simpleEpisodeSeparatorView = simpleEpisodeSeparatorView;
    this.simpleEpisodeTitleTextView = simpleEpisodeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes produce no layout params.
   */
  @NonNull
  public static ItemEpisodeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; inflating with false keeps the returned view as the item
    // root, which bind requires, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.item_episode_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeSimpleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that on a break it names the first view that was missing.
    int id;
    missingId: {
      // findChildViewById returns null when no descendant has this id, which triggers the break
      // and the exception below.
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.simpleEpisodeDateTextView;
      TextView simpleEpisodeDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleEpisodeDateTextView == null) {
        break missingId;
      }

      id = R.id.simpleEpisodeDescriptionTextView;
      TextView simpleEpisodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleEpisodeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.simpleEpisodeOptionsButton;
      ImageButton simpleEpisodeOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (simpleEpisodeOptionsButton == null) {
        break missingId;
      }

      id = R.id.simpleEpisodeSeparatorView;
      View simpleEpisodeSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (simpleEpisodeSeparatorView == null) {
        break missingId;
      }

      id = R.id.simpleEpisodeTitleTextView;
      TextView simpleEpisodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleEpisodeTitleTextView == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemEpisodeSimpleBinding((ConstraintLayout) rootView, progressIndicator,
          simpleEpisodeDateTextView, simpleEpisodeDescriptionTextView, simpleEpisodeOptionsButton,
          simpleEpisodeSeparatorView, simpleEpisodeTitleTextView);
    }
    // For instance, if the date and description views are found but simpleEpisodeOptionsButton is
    // not, the message ends with that id's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
