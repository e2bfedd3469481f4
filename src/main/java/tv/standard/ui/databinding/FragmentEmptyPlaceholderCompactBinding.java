/*
 * Wraps the compact empty-placeholder layout, whose root must be a ConstraintLayout holding three
 * image views, two text views and two buttons. Both inflate overloads inflate the layout and hand
 * the result to bind, which looks up each child by ID in a fixed order and fails on the first one
 * it cannot find. The root is stored twice, as the private rootView returned by getRoot and as the
 * public rootLayout, and both fields point at the same instance.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.fragment_empty_placeholder_compact.
 * Provides direct access to all views of the layout file.
 */
public final class FragmentEmptyPlaceholderCompactBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.fragment_empty_placeholder_compact
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID emptyPlaceholderBottomImageView
     */
    @NonNull
    public final ImageView emptyPlaceholderBottomImageView;

    /**
     * The view with ID emptyPlaceholderCTAButton
     */
    @NonNull
    public final Button emptyPlaceholderCTAButton;

    /**
     * The view with ID emptyPlaceholderImageView
     */
    @NonNull
    public final ImageView emptyPlaceholderImageView;

    /**
     * The view with ID emptyPlaceholderSubCTAButton
     */
    @NonNull
    public final Button emptyPlaceholderSubCTAButton;

    /**
     * The view with ID emptyPlaceholderSubtitleTextView
     */
    @NonNull
    public final TextView emptyPlaceholderSubtitleTextView;

    /**
     * The view with ID emptyPlaceholderTitleTextView
     */
    @NonNull
    public final TextView emptyPlaceholderTitleTextView;

    /**
     * The view with ID emptyPlaceholderTopImageView
     */
    @NonNull
    public final ImageView emptyPlaceholderTopImageView;

    /**
     * The root view of the layout
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null here.
     */
    private FragmentEmptyPlaceholderCompactBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView emptyPlaceholderBottomImageView,
            @NonNull Button emptyPlaceholderCTAButton, @NonNull ImageView emptyPlaceholderImageView,
            @NonNull Button emptyPlaceholderSubCTAButton,
            @NonNull TextView emptyPlaceholderSubtitleTextView,
            @NonNull TextView emptyPlaceholderTitleTextView,
            @NonNull ImageView emptyPlaceholderTopImageView,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.emptyPlaceholderBottomImageView = emptyPlaceholderBottomImageView;
        this.emptyPlaceholderCTAButton = emptyPlaceholderCTAButton;
        this.emptyPlaceholderImageView = emptyPlaceholderImageView;
        this.emptyPlaceholderSubCTAButton = emptyPlaceholderSubCTAButton;
        this.emptyPlaceholderSubtitleTextView = emptyPlaceholderSubtitleTextView;
        this.emptyPlaceholderTitleTextView = emptyPlaceholderTitleTextView;
        this.emptyPlaceholderTopImageView = emptyPlaceholderTopImageView;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the same ConstraintLayout instance that rootLayout holds.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so layout_ attributes
     * on the layout's root are not applied and the view is left unattached.
     */
    @NonNull
    public static FragmentEmptyPlaceholderCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, since parent.addView is then called
     * directly.
     */
    @NonNull
    public static FragmentEmptyPlaceholderCompactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, while the
        // addView below decides attachment; it also makes inflate return the layout root rather
        // than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.fragment_empty_placeholder_compact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view but needs a ConstraintLayout root containing all seven IDs; a missing ID
     * ends in a NullPointerException, and a root of another type ends in a ClassCastException at
     * the cast below.
     */
    @NonNull
    public static FragmentEmptyPlaceholderCompactBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so the error below can name the missing view.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the error
        // path, with id still holding the ID of the failed lookup.
        missingId: {
            // Lookups run in this order and stop at the first miss: if the title text view is
            // absent, the five lookups before it succeed, the top image view is never searched,
            // and the message names the title ID.
            id = R.id.emptyPlaceholderBottomImageView;
            ImageView emptyPlaceholderBottomImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholderBottomImageView == null) {
                break missingId;
            }

            id = R.id.emptyPlaceholderCTAButton;
            Button emptyPlaceholderCTAButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholderCTAButton == null) {
                break missingId;
            }

            id = R.id.emptyPlaceholderImageView;
            ImageView emptyPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholderImageView == null) {
                break missingId;
            }

            id = R.id.emptyPlaceholderSubCTAButton;
            Button emptyPlaceholderSubCTAButton = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholderSubCTAButton == null) {
                break missingId;
            }

            id = R.id.emptyPlaceholderSubtitleTextView;
            TextView emptyPlaceholderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholderSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.emptyPlaceholderTitleTextView;
            TextView emptyPlaceholderTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholderTitleTextView == null) {
                break missingId;
            }

            id = R.id.emptyPlaceholderTopImageView;
            ImageView emptyPlaceholderTopImageView = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaceholderTopImageView == null) {
                break missingId;
            }

            // The root is not searched by ID; the view passed in is itself cast and used as
            // rootLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new FragmentEmptyPlaceholderCompactBinding((ConstraintLayout) rootView,
                    emptyPlaceholderBottomImageView, emptyPlaceholderCTAButton,
                    emptyPlaceholderImageView, emptyPlaceholderSubCTAButton,
                    emptyPlaceholderSubtitleTextView, emptyPlaceholderTitleTextView,
                    emptyPlaceholderTopImageView, rootLayout);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name, for example ending in
        // id/emptyPlaceholderTitleTextView when the title is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
