/*
 * Binds the video badge layout, a ConstraintLayout root with a barrier, a progress-icon
 * FrameLayout, a completed icon, a badge image, a progress bar and name and time text views.
 * Inflation produces the root and bind resolves the seven children by ID in order, throwing on the
 * first missing one. The root is also exposed as videoBadgeContainerLayout, the same instance that
 * getRoot returns.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.view_video_badge. Provides direct
 * access to all views of the layout file.
 */
public final class ViewVideoBadgeBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.view_video_badge
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID barrierIcon
     */
    @NonNull
    public final Barrier barrierIcon;

    /**
     * The view with ID completedImageView
     */
    @NonNull
    public final AppCompatImageView completedImageView;

    /**
     * The view with ID layoutProgressIcon
     */
    @NonNull
    public final FrameLayout layoutProgressIcon;

    /**
     * The root view of the layout
     */
    @NonNull
    public final ConstraintLayout videoBadgeContainerLayout;

    /**
     * The view with ID videoBadgeImageView
     */
    @NonNull
    public final ImageView videoBadgeImageView;

    /**
     * The view with ID videoBadgeNameTextView
     */
    @NonNull
    public final TextView videoBadgeNameTextView;

    /**
     * The view with ID videoBadgeProgressBar
     */
    @NonNull
    public final ProgressBar videoBadgeProgressBar;

    /**
     * The view with ID videoBadgeTimeTextView
     */
    @NonNull
    public final TextView videoBadgeTimeTextView;

    /**
     * Called only by bind; rootView and videoBadgeContainerLayout receive the same object.
     */
    private ViewVideoBadgeBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierIcon, @NonNull AppCompatImageView completedImageView,
            @NonNull FrameLayout layoutProgressIcon,
            @NonNull ConstraintLayout videoBadgeContainerLayout,
            @NonNull ImageView videoBadgeImageView, @NonNull TextView videoBadgeNameTextView,
            @NonNull ProgressBar videoBadgeProgressBar, @NonNull TextView videoBadgeTimeTextView) {
        this.rootView = rootView;
        this.barrierIcon = barrierIcon;
        this.completedImageView = completedImageView;
        this.layoutProgressIcon = layoutProgressIcon;
        this.videoBadgeContainerLayout = videoBadgeContainerLayout;
        this.videoBadgeImageView = videoBadgeImageView;
        this.videoBadgeNameTextView = videoBadgeNameTextView;
        this.videoBadgeProgressBar = videoBadgeProgressBar;
        this.videoBadgeTimeTextView = videoBadgeTimeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVideoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view whose root layout_ attributes are not applied because there is
        // no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVideoBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the ConstraintLayout is returned for bind; a parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.view_video_badge, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs all seven IDs under a ConstraintLayout root; a missing ID throws NullPointerException
     * and a root of another type throws ClassCastException.
     */
    @NonNull
    public static ViewVideoBadgeBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so the error below can name the missing view.
        int id;
        // Breaking out keeps id at the failed lookup's ID for the message built after the block.
        missingId: {
            id = R.id.barrierIcon;
            // Barrier is a View subclass, so it is found by the same child search as the visible
            // views.
            Barrier barrierIcon = ViewBindings.findChildViewById(rootView, id);
            if (barrierIcon == null) {
                break missingId;
            }

            id = R.id.completedImageView;
            AppCompatImageView completedImageView = ViewBindings.findChildViewById(rootView, id);
            if (completedImageView == null) {
                break missingId;
            }

            // The lookup type is FrameLayout; a view with this ID of another class throws
            // ClassCastException on assignment.
            id = R.id.layoutProgressIcon;
            FrameLayout layoutProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgressIcon == null) {
                break missingId;
            }

            // The root cast sits between the lookups: if the root is not a ConstraintLayout, the
            // first three lookups still run but the cast throws before the last four, so a missing
            // later child is never reported in that case.
            ConstraintLayout videoBadgeContainerLayout = (ConstraintLayout) rootView;

            id = R.id.videoBadgeImageView;
            ImageView videoBadgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (videoBadgeImageView == null) {
                break missingId;
            }

            id = R.id.videoBadgeNameTextView;
            TextView videoBadgeNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (videoBadgeNameTextView == null) {
                break missingId;
            }

            id = R.id.videoBadgeProgressBar;
            ProgressBar videoBadgeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (videoBadgeProgressBar == null) {
                break missingId;
            }

            // Last lookup: if only this view is missing, the six lookups before it succeed and the
            // message names videoBadgeTimeTextView.
            id = R.id.videoBadgeTimeTextView;
            TextView videoBadgeTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (videoBadgeTimeTextView == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object and cannot fail once that one has
            // passed.
            return new ViewVideoBadgeBinding((ConstraintLayout) rootView, barrierIcon,
                    completedImageView, layoutProgressIcon, videoBadgeContainerLayout,
                    videoBadgeImageView, videoBadgeNameTextView, videoBadgeProgressBar,
                    videoBadgeTimeTextView);
        }
        // Converts the failed ID to its package:type/entry resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
