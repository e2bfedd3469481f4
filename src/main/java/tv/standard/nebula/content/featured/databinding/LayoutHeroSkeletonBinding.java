/*
 * Holds a layout that exposes no child views: inflate builds the hero placeholder, and bind stores
 * the root after a null check, so getRoot is the only access the instance gives.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class LayoutHeroSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutHeroSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeroSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeroSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hero_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeroSkeletonBinding bind(@NonNull View rootView) {
    // @NonNull gives no run-time guarantee, so a null root is turned into an explicit
    // NullPointerException here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHeroSkeletonBinding(rootView);
  }
}
