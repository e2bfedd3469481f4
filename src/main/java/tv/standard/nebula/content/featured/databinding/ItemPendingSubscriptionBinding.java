/*
 * Binds the item_pending_subscription layout. inflate inflates it without attaching, adds it to
 * the parent only on request, and passes the root to bind. bind looks up the separator and the
 * text view by id and fails on the first one that is missing.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * Holds the two required views of item_pending_subscription: gifted_sub_text maps to giftedSubText
 * and gifted_sub_bottom_separator to giftedSubBottomSeparator.
 */
public final class ItemPendingSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View giftedSubBottomSeparator;

  @NonNull
  public final TextView giftedSubText;

  private ItemPendingSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View giftedSubBottomSeparator, @NonNull TextView giftedSubText) {
    this.rootView = rootView;
    this.giftedSubBottomSeparator = giftedSubBottomSeparator;
    this.giftedSubText = giftedSubText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so bind always receives the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pending_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, so one error path
    // names whichever view was missing first. For example, if the separator is absent, the text
    // view is never looked up.
    missingId: {
      id = R.id.gifted_sub_bottom_separator;
      View giftedSubBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (giftedSubBottomSeparator == null) {
        break missingId;
      }

      id = R.id.gifted_sub_text;
      TextView giftedSubText = ViewBindings.findChildViewById(rootView, id);
      if (giftedSubText == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new ItemPendingSubscriptionBinding((ConstraintLayout) rootView,
          giftedSubBottomSeparator, giftedSubText);
    }
    // Resolves the id to its resource name, so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
