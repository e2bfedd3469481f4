/*
 * Binds one watch-history video row: inflate turns the item layout into views, and bind looks up
 * ten child views by id. Only when all ten are found does bind build an instance that holds them
 * as public final fields for callers to fill in. Both inflate overloads end in bind, so they share
 * its checks, and calling bind directly suits a view that was already inflated elsewhere. The
 * instance keeps no other state. A layout missing any listed id fails in bind with a
 * NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.DownloadIconView;
import tv.standard.ui.view.custom.VideoBadgeView;

public final class ItemWatchHistoryVideoLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final DownloadIconView downloadIconView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgMore;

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

  @NonNull
  public final LinearProgressIndicator videoProgress;

  /**
   * Private, so instances come only from bind, and every field has already passed bind's null
   * checks.
   */
  private ItemWatchHistoryVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThumbnail, @NonNull DownloadIconView downloadIconView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgMore,
      @NonNull ImageView itemContentBannerImageView,
      @NonNull VideoBadgeView itemContentDurationView,
      @NonNull ImageView itemContentProfileImageView,
      @NonNull TextView itemContentSubtitleTextView, @NonNull TextView itemContentTitleTextView,
      @NonNull LinearProgressIndicator videoProgress) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.downloadIconView = downloadIconView;
    this.guideline = guideline;
    this.imgMore = imgMore;
    this.itemContentBannerImageView = itemContentBannerImageView;
    this.itemContentDurationView = itemContentDurationView;
    this.itemContentProfileImageView = itemContentProfileImageView;
    this.itemContentSubtitleTextView = itemContentSubtitleTextView;
    this.itemContentTitleTextView = itemContentTitleTextView;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent; use the three-argument form when
   * the row goes into a list or group.
   */
  @NonNull
  public static ItemWatchHistoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchHistoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching, so the returned view is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_watch_history_video_layout, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and id is set before each one. For example, if cardThumbnail,
   * downloadIconView and guideline are found but imgMore is absent, id holds R.id.imgMore, the
   * later views are never looked up, and the message names imgMore.
   */
  @NonNull
  public static ItemWatchHistoryVideoLayoutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardThumbnail;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has the id; a view of another class under that id fails the assignment with
      // ClassCastException.
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.downloadIconView;
      DownloadIconView downloadIconView = ViewBindings.findChildViewById(rootView, id);
      if (downloadIconView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.videoProgress;
      LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException,
      // and that happens only after all ten children were found.
      return new ItemWatchHistoryVideoLayoutBinding((ConstraintLayout) rootView, cardThumbnail,
          downloadIconView, guideline, imgMore, itemContentBannerImageView,
          itemContentDurationView, itemContentProfileImageView, itemContentSubtitleTextView,
          itemContentTitleTextView, videoProgress);
    }
    // Reached only through a break; getResourceName turns the int id into readable
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
