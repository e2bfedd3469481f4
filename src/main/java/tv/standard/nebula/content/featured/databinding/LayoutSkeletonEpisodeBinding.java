/*
 * Binds the skeleton episode layout, a ConstraintLayout root with a banner placeholder view and a
 * Guideline, both required. inflate builds the tree and passes it to bind, which looks up each
 * child by id and builds the binding only if every lookup succeeds; otherwise it throws, naming
 * the first missing id.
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

/**
 * A view binding class representing the layout file located at '{app_module}/res/layout/layout_skeleton_episode.xml'.
 */
public final class LayoutSkeletonEpisodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View itemSkeletonBannerImageView;

    @NonNull
    public final Guideline itemSkeletonEpisodeGuideline;

    private LayoutSkeletonEpisodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemSkeletonBannerImageView,
            @NonNull Guideline itemSkeletonEpisodeGuideline) {
        this.rootView = rootView;
        this.itemSkeletonBannerImageView = itemSkeletonBannerImageView;
        this.itemSkeletonEpisodeGuideline = itemSkeletonEpisodeGuideline;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonEpisodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater derive layout params
        // from it; addView then attaches only when asked.
        View root = inflater.inflate(R.layout.layout_skeleton_episode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonEpisodeBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path below;
        // reaching the return means both views were found.
        missingId: {
            id = R.id.itemSkeletonBannerImageView;
            View itemSkeletonBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonBannerImageView == null) {
                break missingId;
            }

            id = R.id.itemSkeletonEpisodeGuideline;
            Guideline itemSkeletonEpisodeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (itemSkeletonEpisodeGuideline == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new LayoutSkeletonEpisodeBinding((ConstraintLayout) rootView, itemSkeletonBannerImageView, itemSkeletonEpisodeGuideline);
        }
        // Example: if both ids are missing, id still holds itemSkeletonBannerImageView, because
        // the first check breaks out before id is reassigned, so only that name appears in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
