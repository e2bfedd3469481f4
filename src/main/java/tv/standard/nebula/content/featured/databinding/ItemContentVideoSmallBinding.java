/*
 * Binds the views of the item_content_video_small layout to typed fields for callers that render a
 * small video item. It matches the mini favorite binding except that a channel TextView takes the
 * place of the profile ImageView. Both inflate overloads end in bind, which checks each required
 * child by id and either returns a complete holder or throws with the resource name of the first
 * missing view. getRoot and rootItemLayout return one shared ConstraintLayout.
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

public final class ItemContentVideoSmallBinding implements ViewBinding {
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

  /**
   * The one child this binding requires that the favorite bindings in this package do not; bind
   * fails if the layout lacks it.
   */
  @NonNull
  public final TextView itemContentChannelTextView;

  @NonNull
  public final VideoBadgeView itemContentDurationView;

  @NonNull
  public final TextView itemContentSubtitleTextView;

  @NonNull
  public final TextView itemContentTitleTextView;

  /**
   * Holds the root view itself, assigned in bind without a search, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout rootItemLayout;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate methods that
   * call it.
   */
  private ItemContentVideoSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThumbnail, @NonNull DownloadIconView downloadIconView,
      @NonNull AppCompatImageView imgBookmarked, @NonNull ImageView itemContentBannerImageView,
      @NonNull TextView itemContentChannelTextView,
      @NonNull VideoBadgeView itemContentDurationView,
      @NonNull TextView itemContentSubtitleTextView, @NonNull TextView itemContentTitleTextView,
      @NonNull ConstraintLayout rootItemLayout,
      @NonNull LinearProgressIndicator videoProgress) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.downloadIconView = downloadIconView;
    this.imgBookmarked = imgBookmarked;
    this.itemContentBannerImageView = itemContentBannerImageView;
    this.itemContentChannelTextView = itemContentChannelTextView;
    this.itemContentDurationView = itemContentDurationView;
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
   * Uses a null parent, so the inflated root receives no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemContentVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the item root rather than the parent;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_content_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentVideoSmallBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched for; the error path reads it to report which view was
    // absent.
    int id;
    // A break from any check skips the constructor call and goes straight to the exception below.
    missingId: {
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

      id = R.id.itemContentChannelTextView;
      // findChildViewById yields null if no descendant has this id; if the view under the id is
      // not a TextView, the cast fails with ClassCastException.
      TextView itemContentChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentChannelTextView == null) {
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

      // No lookup for the root: it is cast directly, and the cast throws ClassCastException if the
      // layout's root is some other class.
      ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

      // Checked after the root assignment; when several views are missing, only the earliest one
      // in this order is reported.
      id = R.id.videoProgress;
      LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Reached only when all nine child lookups have succeeded; rootView fills both the private
      // root field and rootItemLayout.
      return new ItemContentVideoSmallBinding((ConstraintLayout) rootView, cardThumbnail,
          downloadIconView, imgBookmarked, itemContentBannerImageView, itemContentChannelTextView,
          itemContentDurationView, itemContentSubtitleTextView, itemContentTitleTextView,
          rootItemLayout, videoProgress);
    }
    // Example: if itemContentChannelTextView is absent, id was set to
    // R.id.itemContentChannelTextView just before the break, and its resource name in
    // package:id/name form goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
