/*
 * Binds the fragment_my_library_videos layout to typed fields: a CustomSwipeToRefresh root, a
 * container LinearLayout, a divider, a LibraryEmptyView, the myVideos list, a rail container and
 * four text views. inflate creates the tree, optionally attaches it, and delegates to bind. bind
 * checks the nine child IDs one by one and returns the binding, or throws NullPointerException
 * with the resource name of the first ID it could not find. The swipe-refresh field and getRoot()
 * share one object.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.nebula.content.mylibrary.view.custom.LibraryEmptyView;
import tv.standard.ui.view.custom.CustomSwipeToRefresh;
import tv.standard.ui.view.custom.ViewPagerAdjustedRecyclerView;

public final class FragmentMyLibraryVideosBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LibraryEmptyView emptyView;

  /**
   * Same object as the private root, kept as a separately named field.
   */
  @NonNull
  public final CustomSwipeToRefresh libraryVideosSwipeToRefresh;

  @NonNull
  public final ViewPagerAdjustedRecyclerView myVideos;

  @NonNull
  public final LinearLayout railContainer;

  @NonNull
  public final AppCompatTextView txtDownloads;

  @NonNull
  public final AppCompatTextView txtFollowed;

  @NonNull
  public final AppCompatTextView txtWatchHistory;

  /**
   * Last view checked in bind, so it is named in the error only when every other lookup has
   * succeeded.
   */
  @NonNull
  public final AppCompatTextView txtWatchLater;

  private FragmentMyLibraryVideosBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull LinearLayout containerLayout, @NonNull View divider,
      @NonNull LibraryEmptyView emptyView,
      @NonNull CustomSwipeToRefresh libraryVideosSwipeToRefresh,
      @NonNull ViewPagerAdjustedRecyclerView myVideos, @NonNull LinearLayout railContainer,
      @NonNull AppCompatTextView txtDownloads, @NonNull AppCompatTextView txtFollowed,
      @NonNull AppCompatTextView txtWatchHistory, @NonNull AppCompatTextView txtWatchLater) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.emptyView = emptyView;
    this.libraryVideosSwipeToRefresh = libraryVideosSwipeToRefresh;
    this.myVideos = myVideos;
    this.railContainer = railContainer;
    this.txtDownloads = txtDownloads;
    this.txtFollowed = txtFollowed;
    this.txtWatchHistory = txtWatchHistory;
    this.txtWatchLater = txtWatchLater;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLibraryVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLibraryVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is left to the flag
    // so the binding can be built either way.
    View root = inflater.inflate(R.layout.fragment_my_library_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLibraryVideosBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets any failed lookup jump past the return; id keeps the ID of that lookup
    // because it is assigned just before each search, starting with containerLayout.
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LibraryEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // No lookup here: the root is this view, so a root that is not a CustomSwipeToRefresh throws
      // ClassCastException rather than the missing-ID error.
      CustomSwipeToRefresh libraryVideosSwipeToRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.myVideos;
      // A view with this ID but of another class throws ClassCastException on assignment, not the
      // missing-ID error.
      ViewPagerAdjustedRecyclerView myVideos = ViewBindings.findChildViewById(rootView, id);
      if (myVideos == null) {
        break missingId;
      }

      id = R.id.railContainer;
      LinearLayout railContainer = ViewBindings.findChildViewById(rootView, id);
      if (railContainer == null) {
        break missingId;
      }

      id = R.id.txtDownloads;
      AppCompatTextView txtDownloads = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloads == null) {
        break missingId;
      }

      id = R.id.txtFollowed;
      AppCompatTextView txtFollowed = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowed == null) {
        break missingId;
      }

      id = R.id.txtWatchHistory;
      AppCompatTextView txtWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchHistory == null) {
        break missingId;
      }

      id = R.id.txtWatchLater;
      AppCompatTextView txtWatchLater = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchLater == null) {
        break missingId;
      }

      return new FragmentMyLibraryVideosBinding((CustomSwipeToRefresh) rootView, containerLayout,
          divider, emptyView, libraryVideosSwipeToRefresh, myVideos, railContainer, txtDownloads,
          txtFollowed, txtWatchHistory, txtWatchLater);
    }
    // For example, a layout without txtWatchLater reaches here with id equal to
    // R.id.txtWatchLater, and the exception message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
