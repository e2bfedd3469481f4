/*
 * Gives typed access to the fragment_classes_search_result layout, with an empty-state
 * FrameLayout, a results RecyclerView and the root ConstraintLayout. The inflate overloads build
 * the tree and then call bind. bind checks the two child ids in order, then reuses the root itself
 * as rootLayout. A missing child ends in a NullPointerException naming its id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentClassesSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutEmptyView;

  @NonNull
  public final RecyclerView recyclerResults;

  /**
   * Refers to the same object as getRoot(), exposed under its layout id as well.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentClassesSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutEmptyView, @NonNull RecyclerView recyclerResults,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.recyclerResults = recyclerResults;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassesSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the ConstraintLayout itself; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_classes_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassesSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutEmptyView;
      FrameLayout layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      // Reached only when layoutEmptyView was found, so a failure here always names
      // recyclerResults.
      id = R.id.recyclerResults;
      RecyclerView recyclerResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResults == null) {
        break missingId;
      }

      // rootLayout is taken from the root itself rather than searched among its descendants, so it
      // can never be the missing view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is cast twice to the same type; both arguments end up as one object.
      return new FragmentClassesSearchResultBinding((ConstraintLayout) rootView, layoutEmptyView,
          recyclerResults, rootLayout);
    }
    // id keeps the value from the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
