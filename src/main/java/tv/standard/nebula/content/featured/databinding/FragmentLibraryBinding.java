/*
 * Binds the library layout, whose ConstraintLayout root, also exposed as libraryContainerLayout,
 * holds a FrameLayout and a RecyclerView found by id. The inflate methods build the tree from
 * R.layout.fragment_library and pass it to bind. bind either builds the holder or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, assigned in bind by casting instead of by searching.
   */
  @NonNull
  public final ConstraintLayout libraryContainerLayout;

  @NonNull
  public final FrameLayout libraryEmptyLayout;

  @NonNull
  public final RecyclerView libraryRecyclerView;

  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout libraryContainerLayout,
      @NonNull FrameLayout libraryEmptyLayout, @NonNull RecyclerView libraryRecyclerView) {
    this.rootView = rootView;
    this.libraryContainerLayout = libraryContainerLayout;
    this.libraryEmptyLayout = libraryEmptyLayout;
    this.libraryRecyclerView = libraryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true; inflation itself never attaches,
   * so the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks libraryEmptyLayout first, then libraryRecyclerView, setting id before each so a break
   * reports the first one absent.
   */
  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any id is assigned. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-id NullPointerException.
      ConstraintLayout libraryContainerLayout = (ConstraintLayout) rootView;

      id = R.id.libraryEmptyLayout;
      FrameLayout libraryEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (libraryEmptyLayout == null) {
        break missingId;
      }

      id = R.id.libraryRecyclerView;
      RecyclerView libraryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (libraryRecyclerView == null) {
        break missingId;
      }

      return new FragmentLibraryBinding((ConstraintLayout) rootView, libraryContainerLayout,
          libraryEmptyLayout, libraryRecyclerView);
    }
    // Reached only by a break; the message carries the package:type/entry name of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
