/*
 * Binds the activity_subscription layout: a ScrollView root holding two buttons, an offer text, a
 * product list and a toolbar. The inflate overloads produce the tree and delegate to bind. bind
 * checks each of the five required views in a fixed order and returns a binding only when all
 * exist. Because it throws at the first gap, the error reports only one missing id even when
 * several are absent. Callers read the views through the public fields, and getRoot returns the
 * ScrollView itself.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button subscriptionContinueButton;

  @NonNull
  public final TextView subscriptionOfferTextView;

  @NonNull
  public final RecyclerView subscriptionProductsRecyclerView;

  @NonNull
  public final Button subscriptionRestoreButton;

  @NonNull
  public final Toolbar subscriptionToolbar;

  private ActivitySubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull Button subscriptionContinueButton, @NonNull TextView subscriptionOfferTextView,
      @NonNull RecyclerView subscriptionProductsRecyclerView,
      @NonNull Button subscriptionRestoreButton, @NonNull Toolbar subscriptionToolbar) {
    this.rootView = rootView;
    this.subscriptionContinueButton = subscriptionContinueButton;
    this.subscriptionOfferTextView = subscriptionOfferTextView;
    this.subscriptionProductsRecyclerView = subscriptionProductsRecyclerView;
    this.subscriptionRestoreButton = subscriptionRestoreButton;
    this.subscriptionToolbar = subscriptionToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding explicitly keeps one code path for both cases;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // The lookups run in the order continue, offer, products, restore, toolbar. If both the
    // restore button and the toolbar are missing, the break happens at the restore button, and
    // only subscriptionRestoreButton is named.
    missingId: {
      id = R.id.subscriptionContinueButton;
      // findChildViewById searches beneath rootView, so these views may sit at any depth inside
      // the ScrollView's single child.
      Button subscriptionContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContinueButton == null) {
        break missingId;
      }

      id = R.id.subscriptionOfferTextView;
      TextView subscriptionOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionOfferTextView == null) {
        break missingId;
      }

      id = R.id.subscriptionProductsRecyclerView;
      RecyclerView subscriptionProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.subscriptionRestoreButton;
      Button subscriptionRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRestoreButton == null) {
        break missingId;
      }

      id = R.id.subscriptionToolbar;
      Toolbar subscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionToolbar == null) {
        break missingId;
      }

      // The cast to ScrollView happens last, so a root of another type throws ClassCastException
      // only once all five children have been found.
      return new ActivitySubscriptionBinding((ScrollView) rootView, subscriptionContinueButton,
          subscriptionOfferTextView, subscriptionProductsRecyclerView, subscriptionRestoreButton,
          subscriptionToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never hold a binding
    // with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
