/*
 * Binds the class downloads screen, a ConstraintLayout root holding an empty-state FrameLayout and
 * a downloads RecyclerView. inflate builds the tree from R.layout.fragment_class_downloads and
 * passes the root to bind. bind resolves the two children by ID and throws a NullPointerException
 * naming the first one not found. The root is exposed a second time as the public rootLayout
 * field.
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

public final class FragmentClassDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutEmptyView;

  @NonNull
  public final RecyclerView recyclerDownloads;

  /**
   * Same object as rootView: bind fills both from the one root view, giving callers public typed
   * access without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentClassDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutEmptyView, @NonNull RecyclerView recyclerDownloads,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.recyclerDownloads = recyclerDownloads;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassDownloadsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names layoutEmptyView.
      id = R.id.layoutEmptyView;
      FrameLayout layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }

      id = R.id.recyclerDownloads;
      RecyclerView recyclerDownloads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDownloads == null) {
        break missingId;
      }

      // rootLayout is bound to the root view itself by cast rather than found by ID, since
      // findChildViewById searches only descendants; a missing-ID error therefore never names it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root is cast again for the first argument, so rootView and rootLayout end up
      // referencing the same ConstraintLayout.
      return new FragmentClassDownloadsBinding((ConstraintLayout) rootView, layoutEmptyView,
          recyclerDownloads, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
