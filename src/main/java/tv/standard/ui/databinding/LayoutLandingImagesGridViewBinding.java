/*
 * Binds a layout whose only view is a GridLayout root, with no child IDs to look up. The inflate
 * overloads produce that root and bind casts it, storing the same instance as both rootView and
 * imagesGridLayout.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tv.standard.ui.R;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.layout_landing_images_grid_view.
 * Provides direct access to all views of the layout file.
 */
public final class LayoutLandingImagesGridViewBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.layout_landing_images_grid_view
     */
    @NonNull
    private final GridLayout rootView;

    /**
     * The root view of the layout
     */
    @NonNull
    public final GridLayout imagesGridLayout;

    /**
     * When built by bind, both arguments are the same GridLayout object.
     */
    private LayoutLandingImagesGridViewBinding(@NonNull GridLayout rootView,
            @NonNull GridLayout imagesGridLayout) {
        this.rootView = rootView;
        this.imagesGridLayout = imagesGridLayout;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLandingImagesGridViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLandingImagesGridViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the GridLayout itself is returned; the parent, if any, only
        // provides layout params.
        View root = inflater.inflate(R.layout.layout_landing_images_grid_view, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLandingImagesGridViewBinding bind(@NonNull View rootView) {
        // With no child lookups there is no ID-based error path, so null is rejected explicitly
        // here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a GridLayout throws ClassCastException here.
        GridLayout imagesGridLayout = (GridLayout) rootView;

        return new LayoutLandingImagesGridViewBinding((GridLayout) rootView, imagesGridLayout);
    }
}
