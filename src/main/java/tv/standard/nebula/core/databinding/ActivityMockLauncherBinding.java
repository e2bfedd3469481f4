/*
 * Binds the mock launcher activity layout, whose root is a single FrameLayout that also serves as
 * the container. The inflate overloads inflate the layout and then hand the root to bind, which
 * checks it and wraps it.
 */
package tv.standard.nebula.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.core.R;

public final class ActivityMockLauncherBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ActivityMockLauncherBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMockLauncherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMockLauncherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout root itself rather than
    // the parent, and the root is added by hand only when asked. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_mock_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMockLauncherBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the container, so both fields hold the same FrameLayout. A root of
    // any other view type fails this cast.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMockLauncherBinding((FrameLayout) rootView, container);
  }
}
