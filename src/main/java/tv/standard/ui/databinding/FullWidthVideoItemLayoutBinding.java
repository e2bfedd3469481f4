/*
 * Binds the full-width video item layout, a ConstraintLayout root with eleven required children: a
 * card, a guideline, two custom views for the download icon and the video badge, a progress
 * indicator, and several image and text views. The inflate overloads produce the root view and
 * pass it to bind, which resolves each child by ID in declaration order and throws on the first
 * that is missing. The root has no public field here and is reached only through getRoot.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.ui.R;
import tv.standard.ui.view.custom.DownloadIconView;
import tv.standard.ui.view.custom.VideoBadgeView;

/**
 * A view binding class for the layout tv/standard/ui/R.layout.full_width_video_item_layout.
 * Provides direct access to all views of the layout file.
 */
public final class FullWidthVideoItemLayoutBinding implements ViewBinding {

    /**
     * The root view of the layout tv/standard/ui/R.layout.full_width_video_item_layout
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID cardThumbnail
     */
    @NonNull
    public final CardView cardThumbnail;

    /**
     * The view with ID downloadIconView
     */
    @NonNull
    public final DownloadIconView downloadIconView;

    /**
     * The view with ID guideline
     */
    @NonNull
    public final Guideline guideline;

    /**
     * The view with ID imgBookmarked
     */
    @NonNull
    public final AppCompatImageView imgBookmarked;

    /**
     * The view with ID imgMore
     */
    @NonNull
    public final AppCompatImageView imgMore;

    /**
     * The view with ID itemContentBannerImageView
     */
    @NonNull
    public final ImageView itemContentBannerImageView;

    /**
     * The view with ID itemContentDurationView
     */
    @NonNull
    public final VideoBadgeView itemContentDurationView;

    /**
     * The view with ID itemContentProfileImageView
     */
    @NonNull
    public final ImageView itemContentProfileImageView;

    /**
     * The view with ID itemContentSubtitleTextView
     */
    @NonNull
    public final TextView itemContentSubtitleTextView;

    /**
     * The view with ID itemContentTitleTextView
     */
    @NonNull
    public final TextView itemContentTitleTextView;

    /**
     * The view with ID videoProgress
     */
    @NonNull
    public final LinearProgressIndicator videoProgress;

    /**
     * Called only from bind once all eleven lookups have succeeded, so each argument is non-null.
     */
    private FullWidthVideoItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardThumbnail, @NonNull DownloadIconView downloadIconView,
            @NonNull Guideline guideline, @NonNull AppCompatImageView imgBookmarked,
            @NonNull AppCompatImageView imgMore, @NonNull ImageView itemContentBannerImageView,
            @NonNull VideoBadgeView itemContentDurationView,
            @NonNull ImageView itemContentProfileImageView,
            @NonNull TextView itemContentSubtitleTextView,
            @NonNull TextView itemContentTitleTextView,
            @NonNull LinearProgressIndicator videoProgress) {
        this.rootView = rootView;
        this.cardThumbnail = cardThumbnail;
        this.downloadIconView = downloadIconView;
        this.guideline = guideline;
        this.imgBookmarked = imgBookmarked;
        this.imgMore = imgMore;
        this.itemContentBannerImageView = itemContentBannerImageView;
        this.itemContentDurationView = itemContentDurationView;
        this.itemContentProfileImageView = itemContentProfileImageView;
        this.itemContentSubtitleTextView = itemContentSubtitleTextView;
        this.itemContentTitleTextView = itemContentTitleTextView;
        this.videoProgress = videoProgress;
    }

    /**
     * Returns the root that bind cast, typed as ConstraintLayout so callers need no cast of their
     * own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so root layout_ attributes from the layout file
     * are dropped; the three-argument overload keeps them when a parent is given.
     */
    @NonNull
    public static FullWidthVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, so attaching requires a parent.
     */
    @NonNull
    public static FullWidthVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; the parent,
        // when given, only supplies layout params before the optional addView below.
        View root = inflater.inflate(R.layout.full_width_video_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every child is required; there are no optional views in this layout, so any absent ID aborts
     * the whole binding.
     */
    @NonNull
    public static FullWidthVideoItemLayoutBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so the error below can name the missing view.
        int id;
        // A break from this block leaves id set to the ID whose lookup returned null, which the
        // code after the block reports.
        missingId: {
            id = R.id.cardThumbnail;
            // The generic lookup is assigned to a typed local, so a view with this ID but of
            // another class throws ClassCastException here instead of yielding null.
            CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail == null) {
                break missingId;
            }

            id = R.id.downloadIconView;
            // The lookup checks only that a view with this ID exists and is a DownloadIconView,
            // nothing about its contents.
            DownloadIconView downloadIconView = ViewBindings.findChildViewById(rootView, id);
            if (downloadIconView == null) {
                break missingId;
            }

            id = R.id.guideline;
            // Guideline is a View subclass, so it is found by the same child search as the visible
            // views and must be present too.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgBookmarked;
            AppCompatImageView imgBookmarked = ViewBindings.findChildViewById(rootView, id);
            if (imgBookmarked == null) {
                break missingId;
            }

            id = R.id.imgMore;
            AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.itemContentBannerImageView;
            ImageView itemContentBannerImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentBannerImageView == null) {
                break missingId;
            }

            id = R.id.itemContentDurationView;
            VideoBadgeView itemContentDurationView = ViewBindings.findChildViewById(rootView, id);
            if (itemContentDurationView == null) {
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

            // Last lookup: if only the progress indicator is missing, ten lookups succeed before
            // the block breaks and the message names videoProgress.
            id = R.id.videoProgress;
            LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a missing child is reported before
            // a root of the wrong type would raise a ClassCastException.
            return new FullWidthVideoItemLayoutBinding((ConstraintLayout) rootView, cardThumbnail,
                    downloadIconView, guideline, imgBookmarked, imgMore, itemContentBannerImageView,
                    itemContentDurationView, itemContentProfileImageView, itemContentSubtitleTextView,
                    itemContentTitleTextView, videoProgress);
        }
        // Converts the failed numeric ID to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only for a missing child; a found child of the wrong class has already failed
        // with ClassCastException at its assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
