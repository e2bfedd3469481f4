/*
 * Holds typed references to the three required children of the item_content_large layout: a banner
 * image and two text views. Callers reach them through these fields instead of looking them up
 * again. Both inflate overloads build the view tree and pass it to bind. bind resolves each child
 * by ID and either returns a fully populated binding with final fields or throws, naming the first
 * ID it could not find. The root must be a ConstraintLayout and is exposed twice, through getRoot
 * and through rootItemLayout.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * A view binding class that enables interaction with views in item_content_large.xml layout.
 */
public final class ItemContentLargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemContentBannerImageView;

    @NonNull
    public final TextView itemContentSubtitleTextView;

    @NonNull
    public final TextView itemContentTitleTextView;

    /**
     * Refers to the same object as rootView, because bind assigns the one cast root to both
     * fields.
     */
    @NonNull
    public final ConstraintLayout rootItemLayout;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup has returned a view.
     */
    private ItemContentLargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemContentBannerImageView,
            @NonNull TextView itemContentSubtitleTextView,
            @NonNull TextView itemContentTitleTextView, @NonNull ConstraintLayout rootItemLayout) {
        this.rootView = rootView;
        this.itemContentBannerImageView = itemContentBannerImageView;
        this.itemContentSubtitleTextView = itemContentSubtitleTextView;
        this.itemContentTitleTextView = itemContentTitleTextView;
        this.rootItemLayout = rootItemLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so it only supplies layout
     * parameters for the root. Attaching is done afterwards by addView, so parent must be non-null
     * whenever attachToParent is true.
     */
    @NonNull
    public static ItemContentLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentLargeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.itemContentBannerImageView;
            ImageView itemContentBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentBannerImageView == null) {
                break missingId;
            }

            id = R.id.itemContentSubtitleTextView;
            TextView itemContentSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentSubtitleTextView == null) {
                break missingId;
            }

            id = R.id.itemContentTitleTextView;
            TextView itemContentTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentTitleTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout. Because the cast
            // comes after the lookups, this only happens once all three children have been found.
            ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

            return new ItemContentLargeBinding((ConstraintLayout) rootView,
                    itemContentBannerImageView, itemContentSubtitleTextView,
                    itemContentTitleTextView, rootItemLayout);
        }
        // Reached only through a break, so id still holds the ID whose lookup returned null.
        // getResourceName turns that ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
