/*
 * Collects the twelve public views of the item_content_video layout, whose root must be a
 * ConstraintLayout, into one object with final fields. Besides platform widgets such as a
 * CardView, a RelativeLayout and a ProgressBar, the fields include the custom DownloadIconView and
 * VideoBadgeView types and a Material LinearProgressIndicator. Instances come only from bind,
 * which the inflate overloads call after inflating the layout. bind checks eleven children by ID
 * in a fixed order and casts the root partway through that sequence. It either returns a complete
 * binding or throws, naming the first ID it could not find. The root is exposed through both
 * getRoot and rootItemLayout.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.DownloadIconView;
import tv.standard.ui.view.custom.VideoBadgeView;

/**
 * A view binding class that enables interaction with views in item_content_video.xml layout.
 */
public final class ItemContentVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardThumbnail;

    /**
     * Declared as the custom DownloadIconView type. The view found under this ID must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DownloadIconView downloadIconView;

    @NonNull
    public final AppCompatImageView imgBookmarked;

    @NonNull
    public final ImageView itemContentBannerImageView;

    /**
     * Typed as VideoBadgeView, so the same type rule applies as for downloadIconView: a view of
     * another class with this ID fails the cast in bind.
     */
    @NonNull
    public final VideoBadgeView itemContentDurationView;

    @NonNull
    public final TextView itemContentSubtitleTextView;

    @NonNull
    public final TextView itemContentTitleTextView;

    /**
     * The same object as rootView; it is not looked up, but produced by casting the root in the
     * middle of bind.
     */
    @NonNull
    public final ConstraintLayout rootItemLayout;

    @NonNull
    public final RelativeLayout videoActionsLayout;

    @NonNull
    public final ImageView videoDownloadImageView;

    @NonNull
    public final ProgressBar videoDownloadProgressBar;

    /**
     * A Material LinearProgressIndicator. It is looked up last, so it is reported as missing only
     * when every earlier child exists and the root cast succeeded.
     */
    @NonNull
    public final LinearProgressIndicator videoProgress;

    /**
     * Private, so bind is the only caller, and it passes only non-null views; none of the thirteen
     * fields can be null.
     */
    private ItemContentVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardThumbnail, @NonNull DownloadIconView downloadIconView,
            @NonNull AppCompatImageView imgBookmarked,
            @NonNull ImageView itemContentBannerImageView,
            @NonNull VideoBadgeView itemContentDurationView,
            @NonNull TextView itemContentSubtitleTextView,
            @NonNull TextView itemContentTitleTextView, @NonNull ConstraintLayout rootItemLayout,
            @NonNull RelativeLayout videoActionsLayout,
            @NonNull ImageView videoDownloadImageView,
            @NonNull ProgressBar videoDownloadProgressBar,
            @NonNull LinearProgressIndicator videoProgress) {
        this.rootView = rootView;
        this.cardThumbnail = cardThumbnail;
        this.downloadIconView = downloadIconView;
        this.imgBookmarked = imgBookmarked;
        this.itemContentBannerImageView = itemContentBannerImageView;
        this.itemContentDurationView = itemContentDurationView;
        this.itemContentSubtitleTextView = itemContentSubtitleTextView;
        this.itemContentTitleTextView = itemContentTitleTextView;
        this.rootItemLayout = rootItemLayout;
        this.videoActionsLayout = videoActionsLayout;
        this.videoDownloadImageView = videoDownloadImageView;
        this.videoDownloadProgressBar = videoDownloadProgressBar;
        this.videoProgress = videoProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the inflater builds no layout parameters from a container, so layout_
     * attributes on the root element are ignored.
     */
    @NonNull
    public static ItemContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only for layout parameters, and addView does the attaching. This
     * means parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemContentVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_content_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The first seven lookups cover the card, download icon, bookmark image, banner,
            // duration badge, subtitle and title; the remaining four follow the root cast. If the
            // bookmark image and the title are both absent, only the bookmark image's ID is named.
            id = R.id.cardThumbnail;
            CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (cardThumbnail == null) {
                break missingId;
            }

            id = R.id.downloadIconView;
            DownloadIconView downloadIconView = ViewBindings.findChildViewById(rootView, id);
            if (downloadIconView == null) {
                break missingId;
            }

            id = R.id.imgBookmarked;
            AppCompatImageView imgBookmarked = ViewBindings.findChildViewById(rootView, id);
            if (imgBookmarked == null) {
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

            // Sits between the seventh and eighth lookups. A root that is not a ConstraintLayout
            // but has all seven earlier children throws ClassCastException here, even if
            // videoActionsLayout or a later child is also absent.
            ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

            id = R.id.videoActionsLayout;
            RelativeLayout videoActionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoActionsLayout == null) {
                break missingId;
            }

            id = R.id.videoDownloadImageView;
            ImageView videoDownloadImageView = ViewBindings.findChildViewById(rootView, id);
            if (videoDownloadImageView == null) {
                break missingId;
            }

            id = R.id.videoDownloadProgressBar;
            ProgressBar videoDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (videoDownloadProgressBar == null) {
                break missingId;
            }

            id = R.id.videoProgress;
            LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; this cannot fail here, since the
            // same cast already succeeded above.
            return new ItemContentVideoBinding((ConstraintLayout) rootView, cardThumbnail,
                    downloadIconView, imgBookmarked, itemContentBannerImageView,
                    itemContentDurationView, itemContentSubtitleTextView, itemContentTitleTextView,
                    rootItemLayout, videoActionsLayout, videoDownloadImageView,
                    videoDownloadProgressBar, videoProgress);
        }
        // id holds the last ID assigned before the break, that is, the lookup that returned null.
        // getResourceName converts it to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
