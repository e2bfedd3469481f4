/*
 * Binds layout_skeleton_video_small, which has a ConstraintLayout root plus a Guideline and a
 * plain View found by id. Both inflate overloads pass the inflated root to bind. bind resolves the
 * two children in turn and builds the binding only when both are found, so a returned binding
 * never holds a null field.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class LayoutSkeletonVideoSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View itemSkeletonBannerImageView;

    private LayoutSkeletonVideoSmallBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final Guideline guideline,
            @NonNull final View itemSkeletonBannerImageView) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.itemSkeletonBannerImageView = itemSkeletonBannerImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonVideoSmallBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, no container supplies layout parameters and nothing is attached; the
        // caller adds getRoot() wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonVideoSmallBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is inflated unattached and added afterwards if asked. That way the inflater
        // returns the layout's own root instead of the parent, and bind receives that root.
        View root = inflater.inflate(R.layout.layout_skeleton_video_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonVideoSmallBinding bind(@NonNull final View rootView) {
        
        // guideline
        int idGuideline = R.id.guideline;
        // findChildViewById searches the views below rootView. A null result means the layout has
        // no view with this id, and the bind aborts before any binding exists.
        Guideline guideline = ViewBindings.findChildViewById(rootView, idGuideline);
        if (guideline == null) {
            // The message turns the int id back into its resource name. guideline is checked
            // before itemSkeletonBannerImageView, so if both are missing only the guideline is
            // reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idGuideline)));
        }
        
        // itemSkeletonBannerImageView
        int idItemSkeletonBannerImageView = R.id.itemSkeletonBannerImageView;
        View itemSkeletonBannerImageView = ViewBindings.findChildViewById(rootView, idItemSkeletonBannerImageView);
        if (itemSkeletonBannerImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(idItemSkeletonBannerImageView)));
        }
        
        // The root must be a ConstraintLayout; any other type throws ClassCastException.
        return new LayoutSkeletonVideoSmallBinding((ConstraintLayout) rootView, guideline, itemSkeletonBannerImageView);
    }
}
