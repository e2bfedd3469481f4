/*
 * Binds the podcast episodes list layout, whose root is a SwipeRefreshLayout containing a
 * FrameLayout and a RecyclerView. Either inflate method hands the inflated root to bind. bind
 * looks up the two children and reuses the root itself as the refresh field, then throws naming
 * the id of any child it cannot find.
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

public final class FragmentPodcastsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout podcastsEpisodesEmptyView;

  @NonNull
  public final RecyclerView podcastsEpisodesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout podcastsEpisodesSwipeToRefresh;

  /**
   * rootView and podcastsEpisodesSwipeToRefresh arrive as the same object from bind, so getRoot
   * and the field both give one view.
   */
  private FragmentPodcastsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout podcastsEpisodesEmptyView,
      @NonNull RecyclerView podcastsEpisodesRecyclerView,
      @NonNull SwipeRefreshLayout podcastsEpisodesSwipeToRefresh) {
    this.rootView = rootView;
    this.podcastsEpisodesEmptyView = podcastsEpisodesEmptyView;
    this.podcastsEpisodesRecyclerView = podcastsEpisodesRecyclerView;
    this.podcastsEpisodesSwipeToRefresh = podcastsEpisodesSwipeToRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_podcasts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Only two lookups happen; the refresh view needs none because it is the root, which
      // findChildViewById would not match anyway since it searches children.
      id = R.id.podcastsEpisodesEmptyView;
      FrameLayout podcastsEpisodesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (podcastsEpisodesEmptyView == null) {
        break missingId;
      }

      id = R.id.podcastsEpisodesRecyclerView;
      RecyclerView podcastsEpisodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (podcastsEpisodesRecyclerView == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, so a root of another type fails here with
      // ClassCastException, never with the missing-id message.
      SwipeRefreshLayout podcastsEpisodesSwipeToRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentPodcastsListBinding((SwipeRefreshLayout) rootView,
          podcastsEpisodesEmptyView, podcastsEpisodesRecyclerView, podcastsEpisodesSwipeToRefresh);
    }
    // Only the two child ids can reach here, giving a message ending in
    // id/podcastsEpisodesEmptyView or id/podcastsEpisodesRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
