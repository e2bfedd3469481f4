/*
 * Wraps the root LinearLayout of layout_skeleton_subscription_product and exposes no child views.
 * Both inflate overloads end in bind, which rejects a null view and casts it to LinearLayout.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.standard.nebula.content.featured.R;

public final class LayoutSkeletonSubscriptionProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSkeletonSubscriptionProductBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonSubscriptionProductBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonSubscriptionProductBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters. Any attaching
        // happens on the next line, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_skeleton_subscription_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonSubscriptionProductBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root that is not a LinearLayout throws ClassCastException here, so bind only accepts
        // views inflated from this layout or one with the same root type.
        return new LayoutSkeletonSubscriptionProductBinding((LinearLayout) rootView);
    }
}
