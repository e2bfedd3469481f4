/*
 * Binds layout_skeleton_class_detail_fragment to a ConstraintLayout root and three children: a
 * Guideline, an ImageView and a plain View. inflate builds and optionally attaches the tree. bind
 * then looks the children up in a fixed order and either returns them together or throws, naming
 * the first id it did not find.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutSkeletonClassDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed Guideline, so the view under R.id.BannerBarrier must be a Guideline. Another class there
   * makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Guideline BannerBarrier;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final View bannerView;

  private LayoutSkeletonClassDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline BannerBarrier, @NonNull ImageView bannerImageView,
      @NonNull View bannerView) {
    this.rootView = rootView;
    this.BannerBarrier = BannerBarrier;
    this.bannerImageView = bannerImageView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkeletonClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkeletonClassDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_skeleton_class_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkeletonClassDetailFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Lookup order is BannerBarrier, bannerImageView, bannerView. If BannerBarrier is present
      // but bannerImageView is absent, id holds R.id.bannerImageView and bannerView is never
      // searched.
      id = R.id.BannerBarrier;
      Guideline BannerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (BannerBarrier == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.bannerView;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast to ConstraintLayout is the
      // last check, and a different root class throws ClassCastException.
      return new LayoutSkeletonClassDetailFragmentBinding((ConstraintLayout) rootView, BannerBarrier,
          bannerImageView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
