/*
 * Holds the root LinearLayout of layout_skeleton_video_small_list and keeps no child references.
 * Each inflate overload delegates to bind, which rejects a null view and casts it to LinearLayout.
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

public final class LayoutSkeletonVideoSmallListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSkeletonVideoSmallListBinding(@NonNull final LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonVideoSmallListBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent means no layout parameters from a container and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonVideoSmallListBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached, so the returned view is this layout's root. Attaching when
        // attachToParent is true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_skeleton_video_small_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonVideoSmallListBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // Throws ClassCastException if the view is not a LinearLayout.
        return new LayoutSkeletonVideoSmallListBinding((LinearLayout) rootView);
    }
}
