/*
 * Binds layout_item_podcast_skeleton to a typed object holding its root ConstraintLayout and one
 * banner view. inflate creates the tree and delegates to bind, which fails fast when the banner
 * view is absent.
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

public final class LayoutItemPodcastSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemContentBannerImageView;

  private LayoutItemPodcastSkeletonBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutItemPodcastSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPodcastSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_podcast_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPodcastSkeletonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // With a single lookup, a failure here always reports R.id.itemContentBannerImageView in the
    // thrown message.
    missingId: {
      id = R.id.itemContentBannerImageView;
      View itemContentBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentBannerImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even after
      // the child was found.
      return new LayoutItemPodcastSkeletonBinding((ConstraintLayout) rootView,
          itemContentBannerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
