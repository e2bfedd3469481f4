/*
 * Binds the item_speed layout: a LinearLayout root holding a CheckBox and a title TextView. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds both children by
 * id, checking the CheckBox first, and returns an instance whose fields are never null. If a child
 * is absent, it throws a NullPointerException that names the missing id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemSpeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemSpeedCheckBox;

  @NonNull
  public final TextView itemSpeedTitleTextView;

  private ItemSpeedBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemSpeedCheckBox,
      @NonNull TextView itemSpeedTitleTextView) {
    this.rootView = rootView;
    this.itemSpeedCheckBox = itemSpeedCheckBox;
    this.itemSpeedTitleTextView = itemSpeedTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path reports the right view.
    int id;
    missingId: {
      id = R.id.itemSpeedCheckBox;
      CheckBox itemSpeedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeedCheckBox == null) {
        break missingId;
      }

      // Reached only when the CheckBox exists, so if both children are missing, only the CheckBox
      // id is reported.
      id = R.id.itemSpeedTitleTextView;
      TextView itemSpeedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeedTitleTextView == null) {
        break missingId;
      }

      return new ItemSpeedBinding((LinearLayout) rootView, itemSpeedCheckBox, itemSpeedTitleTextView);
    }
    // Only a break reaches here; the message uses the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
