/*
 * Wraps a layout that exposes no child views: inflate builds it, and bind only null-checks the
 * root before storing it, so getRoot is all a caller can reach.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class LayoutClassesHeroSkeletonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutClassesHeroSkeletonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassesHeroSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassesHeroSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching is left to the step
    // below; a true flag with no parent fails at addView.
    View root = inflater.inflate(R.layout.layout_classes_hero_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassesHeroSkeletonBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a
    // NullPointerException labelled with the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutClassesHeroSkeletonBinding(rootView);
  }
}
