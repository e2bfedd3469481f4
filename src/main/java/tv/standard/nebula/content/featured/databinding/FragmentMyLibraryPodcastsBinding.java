/*
 * Binds the fragment_my_library_podcasts layout, whose root is a CustomSwipeToRefresh, to typed
 * references for its container, divider, LibraryEmptyView, podcast list and a rail of four text
 * views. Both inflate overloads produce the tree and pass its root to bind. bind finds each child
 * by ID and builds the binding only when all nine are present; otherwise it throws
 * NullPointerException naming the first missing one.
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

public final class FragmentMyLibraryPodcastsBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LibraryEmptyView emptyView;

  /**
   * Refers to the root view itself; the constructor receives the same object twice.
   */
  @NonNull
  public final CustomSwipeToRefresh libraryPodcastsSwipeToRefresh;

  /**
   * The podcast list, typed as ViewPagerAdjustedRecyclerView; bind fails if the view with this ID
   * is of another class.
   */
  @NonNull
  public final ViewPagerAdjustedRecyclerView myPodcasts;

  @NonNull
  public final LinearLayout railContainer;

  @NonNull
  public final AppCompatTextView txtDownloads;

  @NonNull
  public final AppCompatTextView txtFollowed;

  @NonNull
  public final AppCompatTextView txtHistory;

  @NonNull
  public final AppCompatTextView txtSaved;

  private FragmentMyLibraryPodcastsBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull LinearLayout containerLayout, @NonNull View divider,
      @NonNull LibraryEmptyView emptyView,
      @NonNull CustomSwipeToRefresh libraryPodcastsSwipeToRefresh,
      @NonNull ViewPagerAdjustedRecyclerView myPodcasts, @NonNull LinearLayout railContainer,
      @NonNull AppCompatTextView txtDownloads, @NonNull AppCompatTextView txtFollowed,
      @NonNull AppCompatTextView txtHistory, @NonNull AppCompatTextView txtSaved) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.emptyView = emptyView;
    this.libraryPodcastsSwipeToRefresh = libraryPodcastsSwipeToRefresh;
    this.myPodcasts = myPodcasts;
    this.railContainer = railContainer;
    this.txtDownloads = txtDownloads;
    this.txtFollowed = txtFollowed;
    this.txtHistory = txtHistory;
    this.txtSaved = txtSaved;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLibraryPodcastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLibraryPodcastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the root gets params from parent without being attached, and the next step
    // attaches it only on request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_library_podcasts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLibraryPodcastsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order, and each sets id before searching, so if txtFollowed and
    // txtSaved were both absent the break would fire at txtFollowed and the message would name it.
    missingId: {
      id = R.id.containerLayout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LibraryEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Taken from the root by cast, so this step cannot break out of the block and leaves id
      // unchanged.
      CustomSwipeToRefresh libraryPodcastsSwipeToRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.myPodcasts;
      ViewPagerAdjustedRecyclerView myPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (myPodcasts == null) {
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

      id = R.id.txtHistory;
      AppCompatTextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      id = R.id.txtSaved;
      AppCompatTextView txtSaved = ViewBindings.findChildViewById(rootView, id);
      if (txtSaved == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, so each argument is non-null as the
      // constructor's annotations require.
      return new FragmentMyLibraryPodcastsBinding((CustomSwipeToRefresh) rootView, containerLayout,
          divider, emptyView, libraryPodcastsSwipeToRefresh, myPodcasts, railContainer,
          txtDownloads, txtFollowed, txtHistory, txtSaved);
    }
    // getResourceName yields a package:id/name string, so the message identifies the view by its
    // XML ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
