/*
 * Binds the lessons-list layout, whose SwipeRefreshLayout root holds a FrameLayout and a
 * RecyclerView that are found by id. The inflate methods build the tree from
 * R.layout.fragment_lessons_list and pass it to bind. bind either constructs the holder or throws
 * a NullPointerException naming the first missing id.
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

public final class FragmentLessonsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout lessonsEmptyView;

  @NonNull
  public final RecyclerView lessonsRecyclerView;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout lessonsSwipeToRefresh;

  private FragmentLessonsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout lessonsEmptyView, @NonNull RecyclerView lessonsRecyclerView,
      @NonNull SwipeRefreshLayout lessonsSwipeToRefresh) {
    this.rootView = rootView;
    this.lessonsEmptyView = lessonsEmptyView;
    this.lessonsRecyclerView = lessonsRecyclerView;
    this.lessonsSwipeToRefresh = lessonsSwipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to the parent only when attachToParent is true;
   * true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentLessonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lessons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up lessonsEmptyView before lessonsRecyclerView. If both are absent, the message names
   * lessonsEmptyView, because id is set before each lookup and the first failure breaks out.
   */
  @NonNull
  public static FragmentLessonsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lessonsEmptyView;
      FrameLayout lessonsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsEmptyView == null) {
        break missingId;
      }

      id = R.id.lessonsRecyclerView;
      RecyclerView lessonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lessonsRecyclerView == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only children. A root
      // of another class throws ClassCastException here.
      SwipeRefreshLayout lessonsSwipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentLessonsListBinding((SwipeRefreshLayout) rootView, lessonsEmptyView,
          lessonsRecyclerView, lessonsSwipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
