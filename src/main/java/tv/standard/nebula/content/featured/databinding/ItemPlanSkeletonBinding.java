/*
 * Binds the item_plan_skeleton layout: a ConstraintLayout root with three children that reuse the
 * ids captionTextView, nameTextView and priceTextView from item_plan. The fields are typed only as
 * View, so any view class at those ids satisfies the binding. inflate produces the tree, and bind
 * resolves the three ids in order before the private constructor stores them.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemPlanSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than TextView, so using text methods on it needs an explicit cast.
   */
  @NonNull
  public final View captionTextView;

  @NonNull
  public final View nameTextView;

  @NonNull
  public final View priceTextView;

  private ItemPlanSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View captionTextView,
      @NonNull View nameTextView, @NonNull View priceTextView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_plan_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSkeletonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only the first missing id is reported. For example, if nameTextView is absent, id stays
      // R.id.nameTextView and priceTextView is not searched.
      id = R.id.captionTextView;
      View captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      View nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      View priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws a
      // ClassCastException.
      return new ItemPlanSkeletonBinding((ConstraintLayout) rootView, captionTextView, nameTextView,
          priceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
