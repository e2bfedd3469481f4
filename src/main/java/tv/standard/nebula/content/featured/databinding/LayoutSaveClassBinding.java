/*
 * Binds layout_save_class by inflating it into a required parent and then locating its single
 * Button there. The parent also serves as the binding's root.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutSaveClassBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button saveClassButton;

  private LayoutSaveClassBinding(@NonNull View rootView, @NonNull Button saveClassButton) {
    this.rootView = rootView;
    this.saveClassButton = saveClassButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveClassBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This binding has no detached form: its views go into parent, so a null parent is refused up
    // front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_save_class, parent);
    // bind receives parent, not the inflated content, so getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static LayoutSaveClassBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.saveClassButton;
      Button saveClassButton = ViewBindings.findChildViewById(rootView, id);
      if (saveClassButton == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as the root.
      return new LayoutSaveClassBinding(rootView, saveClassButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
