/*
 * Gives typed access to the fragment_classes layout: an empty-state FrameLayout and a RecyclerView
 * under a ConstraintLayout root. inflate creates the tree and always finishes in bind, which looks
 * up both ids in order. bind builds the binding only when both views exist and otherwise throws,
 * naming the first missing id.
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

public final class FragmentClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached during inflation so bind gets the layout's own root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are absent the error names emptyView.
      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even after both lookups succeed.
      return new FragmentClassesBinding((ConstraintLayout) rootView, emptyView, recyclerView);
    }
    // Only reached through a break above, when id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
