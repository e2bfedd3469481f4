/*
 * Binds the fragment_featured layout, whose root is a SwipeRefreshLayout, to two FrameLayouts, a
 * NestedScrollView and a TextView. The root is also exposed as featuredSwipeToRefresh. inflate
 * creates the tree and hands the root to bind. bind finds the four children by ID, reuses the root
 * for the fifth field, and only then builds the holder, so no field is null. The first missing
 * child's ID is reported by resource name in a NullPointerException.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentFeaturedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout featuredContentLayout;

  @NonNull
  public final FrameLayout featuredHeroLayout;

  @NonNull
  public final NestedScrollView featuredScrollView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout featuredSwipeToRefresh;

  @NonNull
  public final TextView titleFeatured;

  private FragmentFeaturedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout featuredContentLayout, @NonNull FrameLayout featuredHeroLayout,
      @NonNull NestedScrollView featuredScrollView,
      @NonNull SwipeRefreshLayout featuredSwipeToRefresh, @NonNull TextView titleFeatured) {
    this.rootView = rootView;
    this.featuredContentLayout = featuredContentLayout;
    this.featuredHeroLayout = featuredHeroLayout;
    this.featuredScrollView = featuredScrollView;
    this.featuredSwipeToRefresh = featuredSwipeToRefresh;
    this.titleFeatured = titleFeatured;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the single attach is the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.featuredContentLayout;
      FrameLayout featuredContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentLayout == null) {
        break missingId;
      }

      id = R.id.featuredHeroLayout;
      FrameLayout featuredHeroLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredHeroLayout == null) {
        break missingId;
      }

      id = R.id.featuredScrollView;
      NestedScrollView featuredScrollView = ViewBindings.findChildViewById(rootView, id);
      if (featuredScrollView == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because findChildViewById searches only the
      // root's children and so could not return the root itself. This cast and the one in the
      // return both require the root to be a SwipeRefreshLayout.
      SwipeRefreshLayout featuredSwipeToRefresh = (SwipeRefreshLayout) rootView;

      // The resource ID is title_featured while the field is titleFeatured; renaming the ID in the
      // layout means changing this reference too.
      id = R.id.title_featured;
      TextView titleFeatured = ViewBindings.findChildViewById(rootView, id);
      if (titleFeatured == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as featuredSwipeToRefresh, so both
      // fields refer to the same view.
      return new FragmentFeaturedBinding((SwipeRefreshLayout) rootView, featuredContentLayout,
          featuredHeroLayout, featuredScrollView, featuredSwipeToRefresh, titleFeatured);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
