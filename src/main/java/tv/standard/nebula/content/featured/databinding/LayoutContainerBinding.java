/*
 * Binds a layout whose root is itself a FrameLayout. inflate builds the layout, and bind casts the
 * root and stores it twice, as the private root and as the public layoutContainer, so both refer
 * to the same object. No child lookups take place, and the instance holds nothing else.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class LayoutContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object that getRoot returns, so views added here become direct children of the root.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private LayoutContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check turns one into an explicit
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the container and no id lookup is done; a root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout layoutContainer = (FrameLayout) rootView;

    return new LayoutContainerBinding((FrameLayout) rootView, layoutContainer);
  }
}
