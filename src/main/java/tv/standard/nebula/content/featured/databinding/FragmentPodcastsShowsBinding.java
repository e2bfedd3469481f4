/*
 * Binds the podcast shows list layout, a SwipeRefreshLayout root around a FrameLayout and a
 * RecyclerView, in the same way as the episodes list binding. bind finds the two children by id,
 * reuses the root as podcastsShowsSwipeToRefresh, and throws naming the first child id it cannot
 * find.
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

public final class FragmentPodcastsShowsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout podcastsShowsEmptyView;

  @NonNull
  public final RecyclerView podcastsShowsRecyclerView;

  /**
   * Always the same object as rootView, so setting refresh state through either reference acts on
   * one view.
   */
  @NonNull
  public final SwipeRefreshLayout podcastsShowsSwipeToRefresh;

  private FragmentPodcastsShowsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout podcastsShowsEmptyView,
      @NonNull RecyclerView podcastsShowsRecyclerView,
      @NonNull SwipeRefreshLayout podcastsShowsSwipeToRefresh) {
    this.rootView = rootView;
    this.podcastsShowsEmptyView = podcastsShowsEmptyView;
    this.podcastsShowsRecyclerView = podcastsShowsRecyclerView;
    this.podcastsShowsSwipeToRefresh = podcastsShowsSwipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastsShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root; if attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_podcasts_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsShowsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.podcastsShowsEmptyView;
      FrameLayout podcastsShowsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (podcastsShowsEmptyView == null) {
        break missingId;
      }

      // Looked up second, so when both children are absent the error names podcastsShowsEmptyView,
      // never this one.
      id = R.id.podcastsShowsRecyclerView;
      RecyclerView podcastsShowsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (podcastsShowsRecyclerView == null) {
        break missingId;
      }

      // No lookup or null check applies here; a root of another type fails this cast with
      // ClassCastException before the constructor runs.
      SwipeRefreshLayout podcastsShowsSwipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPodcastsShowsBinding((SwipeRefreshLayout) rootView,
          podcastsShowsEmptyView, podcastsShowsRecyclerView, podcastsShowsSwipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
