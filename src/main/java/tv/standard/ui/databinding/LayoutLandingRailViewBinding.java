/*
 * Binds a layout consisting only of a LinearLayout root, with no child views looked up by ID.
 * Inflation returns that root and bind casts it, so rootView and railRootLayout always hold the
 * same instance.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.standard.ui.R;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.layout_landing_rail_view.
 * Provides direct access to all views of the layout file.
 */
public final class LayoutLandingRailViewBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.layout_landing_rail_view
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view of the layout
     */
    @NonNull
    public final LinearLayout railRootLayout;

    private LayoutLandingRailViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout railRootLayout) {
        this.rootView = rootView;
        this.railRootLayout = railRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLandingRailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLandingRailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the LinearLayout itself comes back; a given parent only
        // supplies its layout params.
        View root = inflater.inflate(R.layout.layout_landing_rail_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLandingRailViewBinding bind(@NonNull View rootView) {
        // There is no child lookup to fail, so null is rejected explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        LinearLayout railRootLayout = (LinearLayout) rootView;

        return new LayoutLandingRailViewBinding((LinearLayout) rootView, railRootLayout);
    }
}
