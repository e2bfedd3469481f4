/*
 * Binds layout_skeleton_channel, exposing its ConstraintLayout root and one placeholder view.
 * inflate creates the tree and relies on bind to check that the view exists.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutSkeletonChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any view class under
   * R.id.itemSkeletonBannerImageView without a cast failure.
   */
  @NonNull
  public final View itemSkeletonBannerImageView;

  private LayoutSkeletonChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSkeletonBannerImageView) {
    this.rootView = rootView;
    this.itemSkeletonBannerImageView = itemSkeletonBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonChannelBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // A miss here always reports R.id.itemSkeletonBannerImageView, since it is the only id
    // checked.
    missingId: {
      id = R.id.itemSkeletonBannerImageView;
      View itemSkeletonBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSkeletonBannerImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutSkeletonChannelBinding((ConstraintLayout) rootView,
          itemSkeletonBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
