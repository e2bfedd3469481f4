/*
 * Binds the fragment_episode_detail layout, a ConstraintLayout root with eight children:
 * TextViews, a Button, an ImageButton, a RecyclerView and one untyped View. inflate builds the
 * tree and passes the root to bind. bind looks each child up by ID in a fixed order and calls the
 * private constructor only after all eight are found. The first missing ID stops the search and is
 * reported by resource name in a NullPointerException.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentEpisodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView episodePlayerCategoryTextView;

  @NonNull
  public final TextView episodePlayerDescriptionTextView;

  /**
   * Typed as plain View, so the lookup accepts a child of any widget class with this ID; the other
   * fields require their specific widget types.
   */
  @NonNull
  public final View episodePlayerFollowBottomDividerView;

  @NonNull
  public final Button episodePlayerFollowButton;

  @NonNull
  public final RecyclerView episodePlayerListRecyclerView;

  @NonNull
  public final TextView episodePlayerNextTextView;

  @NonNull
  public final ImageButton episodePlayerOptionsButton;

  @NonNull
  public final TextView episodePlayerShowTitleTextView;

  private FragmentEpisodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView episodePlayerCategoryTextView,
      @NonNull TextView episodePlayerDescriptionTextView,
      @NonNull View episodePlayerFollowBottomDividerView,
      @NonNull Button episodePlayerFollowButton,
      @NonNull RecyclerView episodePlayerListRecyclerView,
      @NonNull TextView episodePlayerNextTextView,
      @NonNull ImageButton episodePlayerOptionsButton,
      @NonNull TextView episodePlayerShowTitleTextView) {
    this.rootView = rootView;
    this.episodePlayerCategoryTextView = episodePlayerCategoryTextView;
    this.episodePlayerDescriptionTextView = episodePlayerDescriptionTextView;
    this.episodePlayerFollowBottomDividerView = episodePlayerFollowBottomDividerView;
    this.episodePlayerFollowButton = episodePlayerFollowButton;
    this.episodePlayerListRecyclerView = episodePlayerListRecyclerView;
    this.episodePlayerNextTextView = episodePlayerNextTextView;
    this.episodePlayerOptionsButton = episodePlayerOptionsButton;
    this.episodePlayerShowTitleTextView = episodePlayerShowTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpisodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent contributes only layout params; the view is added to parent
    // at most once, by the addView below, and only when attachToParent is true and parent is
    // non-null.
    View root = inflater.inflate(R.layout.fragment_episode_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpisodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.episodePlayerCategoryTextView;
      TextView episodePlayerCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerCategoryTextView == null) {
        break missingId;
      }

      id = R.id.episodePlayerDescriptionTextView;
      TextView episodePlayerDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.episodePlayerFollowBottomDividerView;
      // findChildViewById returns whatever type the caller declares, so a child with this ID but
      // an unexpected widget class fails with ClassCastException at the assignment, not with the
      // missing-view error.
      View episodePlayerFollowBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerFollowBottomDividerView == null) {
        break missingId;
      }

      id = R.id.episodePlayerFollowButton;
      Button episodePlayerFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerFollowButton == null) {
        break missingId;
      }

      id = R.id.episodePlayerListRecyclerView;
      RecyclerView episodePlayerListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerListRecyclerView == null) {
        break missingId;
      }

      id = R.id.episodePlayerNextTextView;
      TextView episodePlayerNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerNextTextView == null) {
        break missingId;
      }

      id = R.id.episodePlayerOptionsButton;
      ImageButton episodePlayerOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerOptionsButton == null) {
        break missingId;
      }

      id = R.id.episodePlayerShowTitleTextView;
      TextView episodePlayerShowTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayerShowTitleTextView == null) {
        break missingId;
      }

      // The root cast happens only after all eight children were found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException instead of the missing-view message.
      return new FragmentEpisodeDetailBinding((ConstraintLayout) rootView,
          episodePlayerCategoryTextView, episodePlayerDescriptionTextView,
          episodePlayerFollowBottomDividerView, episodePlayerFollowButton,
          episodePlayerListRecyclerView, episodePlayerNextTextView, episodePlayerOptionsButton,
          episodePlayerShowTitleTextView);
    }
    // id still holds the value assigned just before the failed lookup, because every break leaves
    // the block right after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
