/*
 * Wraps a view from the item_content_profile layout, whose root must be a ConstraintLayout, and
 * resolves five required children. The children are a nested background ConstraintLayout, banner
 * and profile images, and subtitle and title text views. Callers get a binding either from
 * inflate, which inflates the layout and delegates to bind, or by calling bind on an existing
 * view. bind checks the children in a fixed order and stops at the first one it cannot find,
 * throwing with that ID's resource name. Otherwise it returns a binding whose fields are all final
 * and non-null, with the root reachable through both getRoot and rootItemLayout.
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
 * A view binding class that enables interaction with views in item_content_profile.xml layout.
 */
public final class ItemContentProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A separate ConstraintLayout found by ID under the root; it is not the root, unlike
     * rootItemLayout.
     */
    @NonNull
    public final ConstraintLayout itemContentBackgroundView;

    @NonNull
    public final ImageView itemContentBannerImageView;

    @NonNull
    public final ImageView itemContentProfileImageView;

    @NonNull
    public final TextView itemContentSubtitleTextView;

    @NonNull
    public final TextView itemContentTitleTextView;

    /**
     * The same object as rootView; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout rootItemLayout;

    /**
     * Private, so only bind constructs instances, and it calls this only after each of the five
     * lookups has returned a view.
     */
    private ItemContentProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemContentBackgroundView,
            @NonNull ImageView itemContentBannerImageView,
            @NonNull ImageView itemContentProfileImageView,
            @NonNull TextView itemContentSubtitleTextView,
            @NonNull TextView itemContentTitleTextView, @NonNull ConstraintLayout rootItemLayout) {
        this.rootView = rootView;
        this.itemContentBackgroundView = itemContentBackgroundView;
        this.itemContentBannerImageView = itemContentBannerImageView;
        this.itemContentProfileImageView = itemContentProfileImageView;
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
     * With a null parent, no layout parameters are derived from a container, so layout_ attributes
     * on the layout's root element are dropped.
     */
    @NonNull
    public static ItemContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to create layout parameters, and the root is then
     * added by addView. As a result, parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ItemContentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentProfileBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The checks run in this order: background, banner, profile image, subtitle, title. If
            // both the banner and the profile image are absent, the message names only the
            // banner's ID, because the break happens at the first null.
            id = R.id.itemContentBackgroundView;
            ConstraintLayout itemContentBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentBackgroundView == null) {
                break missingId;
            }

            id = R.id.itemContentBannerImageView;
            ImageView itemContentBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentBannerImageView == null) {
                break missingId;
            }

            id = R.id.itemContentProfileImageView;
            ImageView itemContentProfileImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentProfileImageView == null) {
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

            // Throws ClassCastException when rootView is not a ConstraintLayout. This is only
            // reached after all five children were found, so a missing child is reported before a
            // wrong root type.
            ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

            return new ItemContentProfileBinding((ConstraintLayout) rootView,
                    itemContentBackgroundView, itemContentBannerImageView,
                    itemContentProfileImageView, itemContentSubtitleTextView,
                    itemContentTitleTextView, rootItemLayout);
        }
        // id holds the value assigned just before the failed lookup. getResourceName converts it
        // to the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
