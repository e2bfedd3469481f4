/*
 * Wraps the simple skeleton episode layout, a LinearLayout root with no bound children, offering
 * inflation from a LayoutInflater or binding to a view already inflated elsewhere.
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

/**
 * A view binding class representing the layout file located at '{app_module}/res/layout/layout_skeleton_episode_simple.xml'.
 */
public final class LayoutSkeletonEpisodeSimpleBinding implements ViewBinding {
    /**
     * The single stored view; getRoot returns this same instance on every call.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutSkeletonEpisodeSimpleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonEpisodeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonEpisodeSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that fit that
        // parent's type.
        View root = inflater.inflate(R.layout.layout_skeleton_episode_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonEpisodeSimpleBinding bind(@NonNull View rootView) {
        // Rejects null up front; the cast below would otherwise let null through, and the binding
        // would hold no root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutSkeletonEpisodeSimpleBinding((LinearLayout) rootView);
    }
}
