/*
 * Binds the skeleton podcast-episode rail list layout, a ConstraintLayout root holding a
 * LinearLayout rail and a TextView title. bind finds both by id, rail first, and returns a binding
 * only when both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * A view binding class representing the layout file located at '{app_module}/res/layout/layout_skeleton_podcast_episode_rail_list.xml'.
 */
public final class LayoutSkeletonPodcastEpisodeRailListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and final, so callers reach the rail container directly but cannot swap it for
     * another view.
     */
    @NonNull
    public final LinearLayout rail;

    @NonNull
    public final TextView title;

    private LayoutSkeletonPodcastEpisodeRailListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout rail, @NonNull TextView title) {
        this.rootView = rootView;
        this.rail = rail;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeRailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeRailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the root reaches the parent only through addView below, which
        // keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.layout_skeleton_podcast_episode_rail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeRailListBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // rail is checked before title, so a layout missing both reports rail.
        missingId: {
            id = R.id.rail;
            LinearLayout rail = ViewBindings.findChildViewById(rootView, id);
            if (rail == null) {
                break missingId;
            }

            id = R.id.title;
            // The lookup result is assigned as a TextView; if the title id sits on another view
            // type, the assignment throws ClassCastException instead of breaking out.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LayoutSkeletonPodcastEpisodeRailListBinding((ConstraintLayout) rootView, rail, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
