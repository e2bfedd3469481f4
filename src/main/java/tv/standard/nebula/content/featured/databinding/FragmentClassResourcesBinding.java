/*
 * Gives typed access to the single text view in the fragment_class_resources layout, whose root is
 * a NestedScrollView. The inflate overloads create the tree and pass it to bind. bind looks up the
 * one required id and either builds the binding or throws a NullPointerException naming that id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class FragmentClassResourcesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView resourcesTextView;

  private FragmentClassResourcesBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView resourcesTextView) {
    this.rootView = rootView;
    this.resourcesTextView = resourcesTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root stays the NestedScrollView itself, while a non-null parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_class_resources, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassResourcesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is checked here, so any failure always reports resourcesTextView.
      id = R.id.resourcesTextView;
      TextView resourcesTextView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a NestedScrollView.
      return new FragmentClassResourcesBinding((NestedScrollView) rootView, resourcesTextView);
    }
    // The message is built from the resource name of the missing id, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
