/*
 * Wraps the item_product_skeleton layout. It shares the period, price, title and product-layout
 * ids used by ItemProductBinding but has no discount view. Three of its fields are plain Views, so
 * the layout can place any view type under those ids. inflate builds the tree and passes it to
 * bind, which fails on the first missing id. Otherwise bind wraps the views with the
 * ConstraintLayout root.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemProductSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class with this id satisfies the lookup, and callers cannot use
   * TextView methods without casting.
   */
  @NonNull
  public final View periodTextView;

  @NonNull
  public final View priceTextView;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final View titleTextView;

  /**
   * Private, so instances come from bind once all four views were found.
   */
  private ItemProductSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View periodTextView, @NonNull View priceTextView,
      @NonNull LinearLayout productLayout, @NonNull View titleTextView) {
    this.rootView = rootView;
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
   * Inflates with a null parent and no attachment, so the root gets no container layout
   * parameters.
   */
  @NonNull
  public static ItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation. The root is added to it only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemProductSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the four ids beneath rootView in order and throws NullPointerException for the first
   * one absent. rootView must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ItemProductSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Because the local is a View, the lookup succeeds for any view class under this id. Only
      // absence of the id causes a break.
      id = R.id.periodTextView;
      View periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      View priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      View titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ItemProductSkeletonBinding((ConstraintLayout) rootView, periodTextView,
          priceTextView, productLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failing id by its package:id/name resource name. For example, a missing
    // productLayout yields a message ending in id/productLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
