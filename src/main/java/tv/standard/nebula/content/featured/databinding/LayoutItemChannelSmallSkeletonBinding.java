/*
 * Binds the smaller channel placeholder item, whose ConstraintLayout root must hold one child with
 * id itemContentBannerImageView. Both inflate overloads build the layout and go through bind,
 * which finds that child and returns an instance holding it, or throws a NullPointerException
 * naming the id when it is absent.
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

public final class LayoutItemChannelSmallSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View itemContentBannerImageView;

  private LayoutItemChannelSmallSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemContentBannerImageView) {
    this.rootView = rootView;
    this.itemContentBannerImageView = itemContentBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChannelSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChannelSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params without attaching it; attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.layout_item_channel_small_skeleton, parent, false);
    // When the flag is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChannelSmallSkeletonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.itemContentBannerImageView;
      // Looks below the root only; a null result means the layout has no view with this id.
      View itemContentBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentBannerImageView == null) {
        break missingId;
      }

      // Runs only after the child is found; a root of any class other than ConstraintLayout throws
      // ClassCastException.
      return new LayoutItemChannelSmallSkeletonBinding((ConstraintLayout) rootView,
          itemContentBannerImageView);
    }
    // Turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
