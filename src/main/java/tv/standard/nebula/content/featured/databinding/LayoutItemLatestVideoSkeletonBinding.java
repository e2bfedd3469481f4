/*
 * Binds the views of the layout_item_latest_video_skeleton layout to typed fields. inflate builds
 * the view tree and hands its root to bind. bind looks up three child views by id and either
 * returns an instance holding them or throws. Instances are only created through bind, so every
 * field refers to a view that was found.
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

public final class LayoutItemLatestVideoSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View classCategory;

  @NonNull
  public final View classTitle;

  @NonNull
  public final View itemContentBannerImageView;

  private LayoutItemLatestVideoSkeletonBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemLatestVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLatestVideoSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type,
    // while attachToRoot false holds off attaching. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_latest_video_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLatestVideoSkeletonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Lookups run in field order and stop at the first miss, so id names that first missing view.
    // For example, if classCategory is found but classTitle is not, the message ends with the
    // resource name of R.id.classTitle.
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutItemLatestVideoSkeletonBinding((ConstraintLayout) rootView, classCategory,
          classTitle, itemContentBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
