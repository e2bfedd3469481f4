/*
 * Holds the skeleton episode-list layout, whose root is a LinearLayout with no child views bound,
 * so the binding exposes only that root.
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
 * A view binding class representing the layout file located at '{app_module}/res/layout/layout_skeleton_episode_list.xml'.
 */
public final class LayoutSkeletonEpisodeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutSkeletonEpisodeListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form: with no parent, the root is neither attached nor given layout params from
     * a container.
     */
    @NonNull
    public static LayoutSkeletonEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_skeleton_episode_list, parent, false);
        if (attachToParent) {
            // Adds the root only after inflation, since inflate was told not to attach; parent
            // must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonEpisodeListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout makes this cast throw ClassCastException.
        return new LayoutSkeletonEpisodeListBinding((LinearLayout) rootView);
    }
}
