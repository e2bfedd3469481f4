/*
 * Binds the fragment_featured_feed_selector layout, a ConstraintLayout root, to its ProgressBar
 * and RadioGroup children. inflate builds the tree and passes its root to bind. bind finds both
 * children by ID before the private constructor runs, so neither field is ever null. If a child is
 * missing, a NullPointerException names the first absent ID.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentFeaturedFeedSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RadioGroup radioGroupFeed;

  private FragmentFeaturedFeedSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingIndicator, @NonNull RadioGroup radioGroupFeed) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.radioGroupFeed = radioGroupFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedFeedSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedFeedSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attaching happens once through addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_featured_feed_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedFeedSelectorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The IDs here are snake_case, loading_indicator and radio_group_feed, while the fields are
      // camelCase. The error message reports the resource name, not the field name.
      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // Reached only when the progress bar was found; if both children are missing, only
      // loading_indicator is reported.
      id = R.id.radio_group_feed;
      RadioGroup radioGroupFeed = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFeed == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied after both lookups, so a root of another type fails
      // with ClassCastException instead of the missing-view error.
      return new FragmentFeaturedFeedSelectorBinding((ConstraintLayout) rootView, loadingIndicator,
          radioGroupFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
