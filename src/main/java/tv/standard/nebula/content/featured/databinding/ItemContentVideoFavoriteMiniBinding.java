/*
 * Binds the views of the item_content_video_favorite_mini layout to typed fields; it covers the
 * same thumbnail, bookmark, title and progress children as the full favorite binding but has no
 * more button, action layout or download image and progress bar. Both inflate overloads funnel
 * into bind, which looks up each required child by id and either returns a complete holder or
 * throws naming the first missing id. rootItemLayout and getRoot refer to the same root view.
 */
package tv.standard.nebula.content.featured.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.DownloadIconView;
import tv.standard.ui.view.custom.VideoBadgeView;

/**
 * Holds only final references, so once bind returns, the set of views it points to cannot change.
 */
public final class ItemContentVideoFavoriteMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final DownloadIconView downloadIconView;

  @NonNull
  public final AppCompatImageView imgBookmarked;

  @NonNull
  public final ImageView itemContentBannerImageView;

  @NonNull
  public final VideoBadgeView itemContentDurationView;

  @NonNull
  public final ImageView itemContentProfileImageView;

  @NonNull
  public final TextView itemContentSubtitleTextView;

  @NonNull
  public final TextView itemContentTitleTextView;

  /**
   * Filled with the root view itself rather than a searched child, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootItemLayout;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  /**
   * Private: only bind constructs this, after every lookup has returned a non-null view.
   */
  private ItemContentVideoFavoriteMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThumbnail, @NonNull DownloadIconView downloadIconView,
      @NonNull AppCompatImageView imgBookmarked, @NonNull ImageView itemContentBannerImageView,
      @NonNull VideoBadgeView itemContentDurationView,
      @NonNull ImageView itemContentProfileImageView,
      @NonNull TextView itemContentSubtitleTextView, @NonNull TextView itemContentTitleTextView,
      @NonNull ConstraintLayout rootItemLayout,
      @NonNull LinearProgressIndicator videoProgress) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.downloadIconView = downloadIconView;
    this.imgBookmarked = imgBookmarked;
    this.itemContentBannerImageView = itemContentBannerImageView;
    this.itemContentDurationView = itemContentDurationView;
    this.itemContentProfileImageView = itemContentProfileImageView;
    this.itemContentSubtitleTextView = itemContentSubtitleTextView;
    this.itemContentTitleTextView = itemContentTitleTextView;
    this.rootItemLayout = rootItemLayout;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ItemContentVideoFavoriteMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentVideoFavoriteMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root returned here is always the item
    // itself, which is what bind expects, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_content_video_favorite_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentVideoFavoriteMiniBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break, it identifies the first child that was
    // missing.
    int id;
    // A break anywhere leaves the block and falls to the exception; the block otherwise always
    // returns.
    missingId: {
      id = R.id.cardThumbnail;
      // Null here means no descendant of rootView carries this id; a view of a different class
      // under the id would fail the cast with ClassCastException.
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

      // The root is cast instead of looked up; a root that is not a ConstraintLayout makes this
      // throw ClassCastException.
      ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

      id = R.id.videoProgress;
      LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Only reached once all nine child lookups have found their views; rootView is passed twice,
      // as the private root and as rootItemLayout.
      return new ItemContentVideoFavoriteMiniBinding((ConstraintLayout) rootView, cardThumbnail,
          downloadIconView, imgBookmarked, itemContentBannerImageView, itemContentDurationView,
          itemContentProfileImageView, itemContentSubtitleTextView, itemContentTitleTextView,
          rootItemLayout, videoProgress);
    }
    // For example, if every child except videoProgress is found, id still equals
    // R.id.videoProgress and the message carries its resource name in package:id/videoProgress
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
