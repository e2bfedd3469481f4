/*
 * Binds the item_subscription layout, including ConstraintLayout helpers (a Group and a Barrier),
 * two plain separator views and three text views. The inflate overloads create the layout and hand
 * its root to bind. bind looks up all seven children by their snake_case resource ids, stores them
 * in camelCase fields, and throws naming the first id it cannot find. The instance is immutable
 * after construction.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references, so setting
   * visibility here affects several views at once.
   */
  @NonNull
  public final Group cancelGroup;

  @NonNull
  public final View cancelSeparator;

  @NonNull
  public final TextView cancelText;

  /**
   * A ConstraintLayout Barrier positions itself from its referenced views; it is bound like any
   * view, so it must be present for binding to succeed.
   */
  @NonNull
  public final Barrier separatorBarrier;

  @NonNull
  public final TextView subscriptionFooterText;

  @NonNull
  public final View subscriptionSeparator;

  @NonNull
  public final TextView subscriptionTypeText;

  /**
   * Private; bind is the only caller and supplies arguments only after every lookup has succeeded.
   */
  private ItemSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull Group cancelGroup,
      @NonNull View cancelSeparator, @NonNull TextView cancelText,
      @NonNull Barrier separatorBarrier, @NonNull TextView subscriptionFooterText,
      @NonNull View subscriptionSeparator, @NonNull TextView subscriptionTypeText) {
    this.rootView = rootView;
    this.cancelGroup = cancelGroup;
    this.cancelSeparator = cancelSeparator;
    this.cancelText = cancelText;
    this.separatorBarrier = separatorBarrier;
    this.subscriptionFooterText = subscriptionFooterText;
    this.subscriptionSeparator = subscriptionSeparator;
    this.subscriptionTypeText = subscriptionTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionBinding bind(@NonNull View rootView) {
    // Always the id of the latest lookup, so a break leaves the failing id here.
    int id;
    missingId: {
      // Resource ids are snake_case, while the fields are camelCase; for example,
      // R.id.cancel_group fills cancelGroup.
      id = R.id.cancel_group;
      Group cancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancelGroup == null) {
        break missingId;
      }

      id = R.id.cancel_separator;
      // Typed View, so any view with this id passes, and only its absence breaks.
      View cancelSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cancelSeparator == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.separator_barrier;
      Barrier separatorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (separatorBarrier == null) {
        break missingId;
      }

      id = R.id.subscription_footer_text;
      TextView subscriptionFooterText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFooterText == null) {
        break missingId;
      }

      id = R.id.subscription_separator;
      View subscriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSeparator == null) {
        break missingId;
      }

      // Final check. A layout missing several views reports the earliest in this order, for
      // example cancel_group before subscription_type_text.
      id = R.id.subscription_type_text;
      TextView subscriptionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSubscriptionBinding((ConstraintLayout) rootView, cancelGroup, cancelSeparator,
          cancelText, separatorBarrier, subscriptionFooterText, subscriptionSeparator,
          subscriptionTypeText);
    }
    // Reached only through a break; the readable resource name of the failed id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
