/*
 * Binds the skeleton podcast-episode rail layout, a ConstraintLayout root with six required
 * children: four plain placeholder views for the title, two description lines and the image, and
 * two LinearLayout containers. inflate builds the tree and hands it to bind, which looks up the
 * children in a fixed order and builds the binding only when all six are found. The first failed
 * lookup ends the search and throws a NullPointerException with that child's resource name, so
 * every field of a returned binding is set.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * A view binding class representing the layout file located at '{app_module}/res/layout/layout_skeleton_podcast_episode_rail.xml'.
 */
public final class LayoutSkeletonPodcastEpisodeRailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View episodeDescription;

    @NonNull
    public final View episodeDescription2;

    /**
     * Typed as LinearLayout, so the view carrying this id in the layout must be one; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout episodeDetailsContainer;

    @NonNull
    public final View episodeTitle;

    @NonNull
    public final View itemSkeletonImage;

    @NonNull
    public final LinearLayout showTitleContainer;

    private LayoutSkeletonPodcastEpisodeRailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View episodeDescription, @NonNull View episodeDescription2,
            @NonNull LinearLayout episodeDetailsContainer, @NonNull View episodeTitle,
            @NonNull View itemSkeletonImage, @NonNull LinearLayout showTitleContainer) {
        this.rootView = rootView;
        this.episodeDescription = episodeDescription;
        this.episodeDescription2 = episodeDescription2;
        this.episodeDetailsContainer = episodeDetailsContainer;
        this.episodeTitle = episodeTitle;
        this.itemSkeletonImage = itemSkeletonImage;
        this.showTitleContainer = showTitleContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeRailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout attributes are not turned into layout params, so
        // the caller must supply them when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeRailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_skeleton_podcast_episode_rail, parent, false);
        if (attachToParent) {
            // Runs only when requested; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeRailBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // Order of lookups: episodeDescription, episodeDescription2, episodeDetailsContainer,
        // episodeTitle, itemSkeletonImage, showTitleContainer; a break at any step skips the rest.
        missingId: {
            id = R.id.episodeDescription;
            View episodeDescription = ViewBindings.findChildViewById(rootView, id);
            if (episodeDescription == null) {
                break missingId;
            }

            id = R.id.episodeDescription2;
            View episodeDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (episodeDescription2 == null) {
                break missingId;
            }

            id = R.id.episodeDetailsContainer;
            LinearLayout episodeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (episodeDetailsContainer == null) {
                break missingId;
            }

            id = R.id.episodeTitle;
            View episodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (episodeTitle == null) {
                break missingId;
            }

            id = R.id.itemSkeletonImage;
            View itemSkeletonImage = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonImage == null) {
                break missingId;
            }

            id = R.id.showTitleContainer;
            LinearLayout showTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (showTitleContainer == null) {
                break missingId;
            }

            // Reached only after six non-null lookups; the root cast still throws if the root is
            // not a ConstraintLayout.
            return new LayoutSkeletonPodcastEpisodeRailBinding((ConstraintLayout) rootView, episodeDescription,
                    episodeDescription2, episodeDetailsContainer, episodeTitle, itemSkeletonImage, showTitleContainer);
        }
        // Example: if only showTitleContainer is absent, the five earlier lookups pass, id ends as
        // R.id.showTitleContainer, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
