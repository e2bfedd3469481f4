/*
 * Exposes the banner image, subtitle text and title text of the item_content_merchandise layout as
 * final fields, with the same members and the same lookup order as ItemContentLargeBinding. A
 * caller either inflates the layout through one of the inflate overloads or passes an existing
 * view to bind. bind finds each child by ID under the root and constructs the binding only when
 * all three exist. Otherwise it throws NullPointerException naming the first absent ID. The root
 * must be a ConstraintLayout; getRoot and rootItemLayout both return it.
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
 * A view binding class that enables interaction with views in item_content_merchandise.xml layout.
 */
public final class ItemContentMerchandiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemContentBannerImageView;

    @NonNull
    public final TextView itemContentSubtitleTextView;

    @NonNull
    public final TextView itemContentTitleTextView;

    /**
     * Not looked up by ID; it is the root view itself, cast to ConstraintLayout in bind.
     */
    @NonNull
    public final ConstraintLayout rootItemLayout;

    /**
     * Every argument is non-null by the time bind calls this, so no field of an instance is ever
     * null.
     */
    private ItemContentMerchandiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemContentBannerImageView,
            @NonNull TextView itemContentSubtitleTextView,
            @NonNull TextView itemContentTitleTextView,
            @NonNull ConstraintLayout rootItemLayout) {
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

    /**
     * With no parent, the inflater has nothing to build layout parameters from, so any layout_
     * attributes on the layout's root element are not applied.
     */
    @NonNull
    public static ItemContentMerchandiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView gives the root layout parameters
     * from parent. Because addView is called on parent, parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static ItemContentMerchandiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_merchandise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentMerchandiseBinding bind(@NonNull View rootView) {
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

            // A root of another view type throws ClassCastException here, after all three child
            // lookups have passed.
            ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

            return new ItemContentMerchandiseBinding((ConstraintLayout) rootView,
                    itemContentBannerImageView, itemContentSubtitleTextView,
                    itemContentTitleTextView, rootItemLayout);
        }
        // For example, if only the title view is absent, id is still itemContentTitleTextView when
        // the break jumps here, and the message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
