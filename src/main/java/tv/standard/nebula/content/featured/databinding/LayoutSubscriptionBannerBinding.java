/*
 * Binds layout_subscription_banner: a ConstraintLayout root with five required children (a
 * TextView, a Button, a LinearLayout, a ProgressBar and a plain View). Both inflate overloads hand
 * the inflated root to bind. bind looks up each id in a fixed order and throws on the first one
 * missing, so a returned binding holds five non-null references besides the root. The class only
 * stores view references and keeps no other state.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutSubscriptionBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView renewTextView;

    @NonNull
    public final Button subscriptionButton;

    @NonNull
    public final LinearLayout subscriptionContainer;

    @NonNull
    public final ProgressBar subscriptionProgressBar;

    @NonNull
    public final View subscriptionShadow;

    private LayoutSubscriptionBannerBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView renewTextView,
            @NonNull final Button subscriptionButton,
            @NonNull final LinearLayout subscriptionContainer,
            @NonNull final ProgressBar subscriptionProgressBar,
            @NonNull final View subscriptionShadow) {
        this.rootView = rootView;
        this.renewTextView = renewTextView;
        this.subscriptionButton = subscriptionButton;
        this.subscriptionContainer = subscriptionContainer;
        this.subscriptionProgressBar = subscriptionProgressBar;
        this.subscriptionShadow = subscriptionShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubscriptionBannerBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubscriptionBannerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot false keeps the return value the banner's own root. If the inflater
        // attached it, it would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.layout_subscription_banner, parent, false);
        if (attachToParent) {
            // parent is marked Nullable but must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubscriptionBannerBinding bind(@NonNull final View rootView) {
        
        // renewTextView
        int idRenewTextView = R.id.renewTextView;
        // findChildViewById has a generic return type. A view of another class under this id fails
        // with ClassCastException on assignment rather than here.
        TextView renewTextView = ViewBindings.findChildViewById(rootView, idRenewTextView);
        if (renewTextView == null) {
            // Building the message reads rootView's Resources, so the id must exist as a resource
            // even though no matching view was found.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idRenewTextView)));
        }
        
        // subscriptionButton
        int idSubscriptionButton = R.id.subscriptionButton;
        // Lookups run in field-name order, starting with renewTextView and ending with
        // subscriptionShadow. If both renewTextView and subscriptionShadow are missing, only
        // renewTextView is named in the exception.
        Button subscriptionButton = ViewBindings.findChildViewById(rootView, idSubscriptionButton);
        if (subscriptionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSubscriptionButton)));
        }
        
        // subscriptionContainer
        int idSubscriptionContainer = R.id.subscriptionContainer;
        LinearLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, idSubscriptionContainer);
        if (subscriptionContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSubscriptionContainer)));
        }
        
        // subscriptionProgressBar
        int idSubscriptionProgressBar = R.id.subscriptionProgressBar;
        ProgressBar subscriptionProgressBar = ViewBindings.findChildViewById(rootView, idSubscriptionProgressBar);
        if (subscriptionProgressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSubscriptionProgressBar)));
        }
        
        // subscriptionShadow
        int idSubscriptionShadow = R.id.subscriptionShadow;
        View subscriptionShadow = ViewBindings.findChildViewById(rootView, idSubscriptionShadow);
        if (subscriptionShadow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idSubscriptionShadow)));
        }
        
        // Arguments follow the constructor's parameter order. The root cast requires rootView to
        // be a ConstraintLayout.
        return new LayoutSubscriptionBannerBinding((ConstraintLayout) rootView, renewTextView, subscriptionButton, subscriptionContainer, subscriptionProgressBar, subscriptionShadow);
    }
}
