/*
 * Binds the activity_host_classes layout to typed references: a ConstraintLayout root holding a
 * fragment container frame and a skeleton frame. Both inflate overloads end in bind. bind looks up
 * each required child by id and builds the binding only when all are found; otherwise it throws
 * and names the first missing id. Callers then reach the children through the public final fields
 * and the root through getRoot.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ActivityHostClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout frameSkeleton;

  private ActivityHostClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FrameLayout frameSkeleton) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.frameSkeleton = frameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still resolves the root's layout params
    // from parent, and the add is done below instead. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.activity_host_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostClassesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is declared outside the block so that after a break it still holds the id that failed,
    // e.g. R.id.frameSkeleton when only the fragment container exists.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameSkeleton;
      FrameLayout frameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (frameSkeleton == null) {
        break missingId;
      }

      return new ActivityHostClassesBinding((ConstraintLayout) rootView, fragmentContainer,
          frameSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
