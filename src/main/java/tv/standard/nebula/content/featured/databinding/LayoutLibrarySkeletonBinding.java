/*
 * Binds layout_library_skeleton, a ConstraintLayout root whose two LinearLayout sections are
 * exposed as fields. inflate builds the tree, optionally attaches it and passes the root to bind,
 * which resolves both sections or throws.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutLibrarySkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, and the lookup casts to this type. The view under
   * R.id.sectionPodcastsRecyclerView must therefore be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout sectionPodcastsRecyclerView;

  @NonNull
  public final LinearLayout sectionRecyclerView;

  private LayoutLibrarySkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout sectionPodcastsRecyclerView,
      @NonNull LinearLayout sectionRecyclerView) {
    this.rootView = rootView;
    this.sectionPodcastsRecyclerView = sectionPodcastsRecyclerView;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLibrarySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLibrarySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root layout params that match the parent's type, even though
    // attaching is put off. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_library_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLibrarySkeletonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // The podcasts section is looked up first, so if both sections are missing the message names
    // R.id.sectionPodcastsRecyclerView.
    missingId: {
      id = R.id.sectionPodcastsRecyclerView;
      LinearLayout sectionPodcastsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionPodcastsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionRecyclerView;
      LinearLayout sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      return new LayoutLibrarySkeletonBinding((ConstraintLayout) rootView,
          sectionPodcastsRecyclerView, sectionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
