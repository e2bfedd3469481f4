/*
 * Binds a class placeholder item: bind looks up three placeholder views by id, in the order
 * category, title, banner, under a ConstraintLayout root. inflate builds the layout and hands it
 * to bind, so an instance exists only when all three are found. Otherwise a NullPointerException
 * names the first missing id. Fields are final and the instance keeps nothing but these views.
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

public final class LayoutItemClassSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the two below are plain View, so any view class with the matching id passes the
   * lookup.
   */
  @NonNull
  public final View classCategory;

  @NonNull
  public final View classTitle;

  @NonNull
  public final View itemContentBannerImageView;

  private LayoutItemClassSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View classCategory, @NonNull View classTitle,
      @NonNull View itemContentBannerImageView) {
    this.rootView = rootView;
    this.classCategory = classCategory;
    this.classTitle = classTitle;
    this.itemContentBannerImageView = itemContentBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemClassSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemClassSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below and throws at addView if the
    // flag is true with no parent.
    View root = inflater.inflate(R.layout.layout_item_class_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with classCategory present and classTitle absent, id holds R.id.classTitle, the
   * banner is never looked up, and the message names classTitle.
   */
  @NonNull
  public static LayoutItemClassSkeletonBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.classCategory;
      View classCategory = ViewBindings.findChildViewById(rootView, id);
      if (classCategory == null) {
        break missingId;
      }

      id = R.id.classTitle;
      View classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.itemContentBannerImageView;
      View itemContentBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentBannerImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise ClassCastException, and this is checked
      // only after all three lookups succeed.
      return new LayoutItemClassSkeletonBinding((ConstraintLayout) rootView, classCategory,
          classTitle, itemContentBannerImageView);
    }
    // Reached only by a break; the resource name replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
