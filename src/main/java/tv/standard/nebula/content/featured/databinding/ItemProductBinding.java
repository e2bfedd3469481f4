/*
 * Wraps the item_product layout, giving typed access to its title, price, period and discount
 * texts and the LinearLayout that holds product content. inflate creates the tree and passes it to
 * bind, or callers bind an existing one. bind resolves the five ids in a fixed order and throws
 * naming the first absent one. It otherwise returns a binding around the ConstraintLayout root.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other fields: a layout without a discountTextView id fails in bind rather
   * than leaving this field null.
   */
  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * A LinearLayout looked up by id beneath the root, so it is a different view from the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances are built through bind with views already checked for presence.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountTextView, @NonNull TextView periodTextView,
      @NonNull TextView priceTextView, @NonNull LinearLayout productLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.discountTextView = discountTextView;
    this.periodTextView = periodTextView;
    this.priceTextView = priceTextView;
    this.productLayout = productLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout parameters from a container.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters but is attached to only when attachToParent is true. A
   * null parent in that case fails at addView.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child among the descendants of rootView. It throws NullPointerException on
   * the first one missing, and ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order here fixes which id is reported: with both periodTextView and titleTextView
      // missing, the message names periodTextView.
      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded.
      return new ItemProductBinding((ConstraintLayout) rootView, discountTextView, periodTextView,
          priceTextView, productLayout, titleTextView);
    }
    // Builds the error text from the failing id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
