/*
 * Binds the classes home screen, whose root is a SwipeRefreshLayout containing a FrameLayout for
 * the featured hero and a RecyclerView for class content. inflate builds the tree from
 * R.layout.fragment_class_home and hands the root to bind. bind resolves the two children in order
 * and throws a NullPointerException with the resource name of the first missing one. On success
 * the holder keeps final references and no other state.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentClassHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Refers to the same SwipeRefreshLayout as rootView, giving a named public handle for the
   * refresh control alongside getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout classesSwipeToRefresh;

  @NonNull
  public final FrameLayout featuredHeroLayout;

  @NonNull
  public final RecyclerView recyclerClassesContent;

  private FragmentClassHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout classesSwipeToRefresh, @NonNull FrameLayout featuredHeroLayout,
      @NonNull RecyclerView recyclerClassesContent) {
    this.rootView = rootView;
    this.classesSwipeToRefresh = classesSwipeToRefresh;
    this.featuredHeroLayout = featuredHeroLayout;
    this.recyclerClassesContent = recyclerClassesContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_class_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup because it is the root itself; a root of another type
      // throws ClassCastException here, before id is assigned, and every break below happens only
      // after id is set.
      SwipeRefreshLayout classesSwipeToRefresh = (SwipeRefreshLayout) rootView;

      // Lookup order fixes which ID is reported: with both children absent, the message names
      // featuredHeroLayout.
      id = R.id.featuredHeroLayout;
      FrameLayout featuredHeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredHeroLayout == null) {
        break missingId;
      }

      id = R.id.recyclerClassesContent;
      RecyclerView recyclerClassesContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClassesContent == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor, so the same object lands in both
      // rootView and classesSwipeToRefresh.
      return new FragmentClassHomeBinding((SwipeRefreshLayout) rootView, classesSwipeToRefresh,
          featuredHeroLayout, recyclerClassesContent);
    }
    // Converts the numeric ID into its package:type/entry resource name so the exception
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
