/*
 * Binds the fragment_my_library_classes layout to typed fields: a CustomSwipeToRefresh root that
 * contains a container LinearLayout, a divider, a LibraryEmptyView, a rail of three text views and
 * a ViewPagerAdjustedRecyclerView. inflate builds the tree and delegates to bind, which resolves
 * the eight child IDs in a fixed order. It either returns a fully populated binding or throws at
 * the first ID that is absent. Every public field is final and non-null once construction
 * succeeds.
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

public final class FragmentMyLibraryClassesBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeToRefresh rootView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Typed as plain View, so any widget with the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LibraryEmptyView emptyView;

  /**
   * Holds the same object as the private root, not a separate child.
   */
  @NonNull
  public final CustomSwipeToRefresh libraryClassesSwipeToRefresh;

  @NonNull
  public final LinearLayout railContainer;

  @NonNull
  public final ViewPagerAdjustedRecyclerView recyclerMyClasses;

  @NonNull
  public final AppCompatTextView txtDownloads;

  @NonNull
  public final AppCompatTextView txtLessonHistory;

  @NonNull
  public final AppCompatTextView txtSavedClasses;

  private FragmentMyLibraryClassesBinding(@NonNull CustomSwipeToRefresh rootView,
      @NonNull LinearLayout containerLayout, @NonNull View divider,
      @NonNull LibraryEmptyView emptyView,
      @NonNull CustomSwipeToRefresh libraryClassesSwipeToRefresh,
      @NonNull LinearLayout railContainer,
      @NonNull ViewPagerAdjustedRecyclerView recyclerMyClasses,
      @NonNull AppCompatTextView txtDownloads, @NonNull AppCompatTextView txtLessonHistory,
      @NonNull AppCompatTextView txtSavedClasses) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.emptyView = emptyView;
    this.libraryClassesSwipeToRefresh = libraryClassesSwipeToRefresh;
    this.railContainer = railContainer;
    this.recyclerMyClasses = recyclerMyClasses;
    this.txtDownloads = txtDownloads;
    this.txtLessonHistory = txtLessonHistory;
    this.txtSavedClasses = txtSavedClasses;
  }

  @Override
  @NonNull
  public CustomSwipeToRefresh getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLibraryClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLibraryClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below via addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_library_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLibraryClassesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so leaving this block by break lets the code after it
    // report exactly which view was absent; the search order is containerLayout, divider,
    // emptyView, railContainer, recyclerMyClasses, then the three text views.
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

      // The swipe-refresh field is taken from the root by cast, with no ID lookup, which is why id
      // is not updated for it.
      CustomSwipeToRefresh libraryClassesSwipeToRefresh = (CustomSwipeToRefresh) rootView;

      id = R.id.railContainer;
      LinearLayout railContainer = ViewBindings.findChildViewById(rootView, id);
      if (railContainer == null) {
        break missingId;
      }

      id = R.id.recyclerMyClasses;
      // The lookup result is assigned straight to the custom recycler type, so a view with this ID
      // but another class fails with ClassCastException.
      ViewPagerAdjustedRecyclerView recyclerMyClasses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyClasses == null) {
        break missingId;
      }

      id = R.id.txtDownloads;
      AppCompatTextView txtDownloads = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloads == null) {
        break missingId;
      }

      id = R.id.txtLessonHistory;
      AppCompatTextView txtLessonHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonHistory == null) {
        break missingId;
      }

      id = R.id.txtSavedClasses;
      AppCompatTextView txtSavedClasses = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedClasses == null) {
        break missingId;
      }

      return new FragmentMyLibraryClassesBinding((CustomSwipeToRefresh) rootView, containerLayout,
          divider, emptyView, libraryClassesSwipeToRefresh, railContainer, recyclerMyClasses,
          txtDownloads, txtLessonHistory, txtSavedClasses);
    }
    // For example, if txtLessonHistory is missing, id still equals R.id.txtLessonHistory and the
    // message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
