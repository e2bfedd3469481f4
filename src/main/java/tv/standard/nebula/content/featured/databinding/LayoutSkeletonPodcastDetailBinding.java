/*
 * Binds the skeleton podcast-detail layout, a ConstraintLayout root with one required banner
 * placeholder view. inflate produces the tree and calls bind, which finds that child by id and
 * builds the binding, or throws a NullPointerException naming the id when the child is absent.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * A view binding class representing the layout file located at '{app_module}/res/layout/layout_skeleton_podcast_detail.xml'.
 */
public final class LayoutSkeletonPodcastDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and final, so callers reach the placeholder directly; bind guarantees it is non-null.
     */
    @NonNull
    public final View itemShowSkeletonBannerImageView;

    private LayoutSkeletonPodcastDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemShowSkeletonBannerImageView) {
        this.rootView = rootView;
        this.itemShowSkeletonBannerImageView = itemShowSkeletonBannerImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the returned view is the layout's own root and not the
        // parent, so bind receives the right view.
        View root = inflater.inflate(R.layout.layout_skeleton_podcast_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonPodcastDetailBinding bind(@NonNull View rootView) {
        // id holds the first required view that is missing, for the error message.
        int id;
        // A break skips the return and lands on the error path; with a single lookup, id can only
        // be the banner id there.
        missingId: {
            id = R.id.itemShowSkeletonBannerImageView;
            View itemShowSkeletonBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemShowSkeletonBannerImageView == null) {
                break missingId;
            }

            return new LayoutSkeletonPodcastDetailBinding((ConstraintLayout) rootView, itemShowSkeletonBannerImageView);
        }
        // Turns the numeric id into its full resource name, so the message names the layout id
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
