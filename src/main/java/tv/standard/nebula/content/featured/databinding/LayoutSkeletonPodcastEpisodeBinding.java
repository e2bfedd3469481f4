/*
 * Binds the skeleton podcast-episode layout, a ConstraintLayout root with three LinearLayout
 * placeholders for controls, description and title, plus a plain image placeholder view. inflate
 * creates the tree and passes it to bind, which looks up the four children in order and constructs
 * the binding only once all four are found. A missing child stops the lookups at that point and
 * raises a NullPointerException carrying its resource name, so a returned binding never has an
 * unset field.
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
 * A view binding class representing the layout file located at '{app_module}/res/layout/layout_skeleton_podcast_episode.xml'.
 */
public final class LayoutSkeletonPodcastEpisodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three LinearLayout fields rely on the layout declaring those ids on LinearLayouts; a
     * different view type there throws ClassCastException at the typed lookup in bind.
     */
    @NonNull
    public final LinearLayout itemSkeletonControls;

    @NonNull
    public final LinearLayout itemSkeletonDescription;

    @NonNull
    public final View itemSkeletonImage;

    @NonNull
    public final LinearLayout itemSkeletonTitle;

    private LayoutSkeletonPodcastEpisodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout itemSkeletonControls, @NonNull LinearLayout itemSkeletonDescription,
            @NonNull View itemSkeletonImage, @NonNull LinearLayout itemSkeletonTitle) {
        this.rootView = rootView;
        this.itemSkeletonControls = itemSkeletonControls;
        this.itemSkeletonDescription = itemSkeletonDescription;
        this.itemSkeletonImage = itemSkeletonImage;
        this.itemSkeletonTitle = itemSkeletonTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below when attachToParent is
        // set.
        View root = inflater.inflate(R.layout.layout_skeleton_podcast_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonPodcastEpisodeBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // Lookups run in the order controls, description, image, title; the first null breaks out,
        // so later views are never searched.
        missingId: {
            id = R.id.itemSkeletonControls;
            LinearLayout itemSkeletonControls = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonControls == null) {
                break missingId;
            }

            id = R.id.itemSkeletonDescription;
            LinearLayout itemSkeletonDescription = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonDescription == null) {
                break missingId;
            }

            id = R.id.itemSkeletonImage;
            View itemSkeletonImage = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonImage == null) {
                break missingId;
            }

            id = R.id.itemSkeletonTitle;
            LinearLayout itemSkeletonTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonTitle == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout root; a layout whose root has another type
            // throws ClassCastException here.
            return new LayoutSkeletonPodcastEpisodeBinding((ConstraintLayout) rootView, itemSkeletonControls,
                    itemSkeletonDescription, itemSkeletonImage, itemSkeletonTitle);
        }
        // Example: with description and title both absent, the break happens at description, so
        // the message names itemSkeletonDescription and title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
