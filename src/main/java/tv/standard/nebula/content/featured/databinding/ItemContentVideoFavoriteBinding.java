/*
 * Binds the views of the item_content_video_favorite layout to typed fields, so callers reach each
 * child without looking it up again. Both inflate overloads inflate the layout and end in bind,
 * while bind also accepts a root that was inflated elsewhere. bind resolves every required child
 * by resource id and builds the holder only when all are present; otherwise it throws naming the
 * first id it could not find. getRoot and rootItemLayout expose the same ConstraintLayout
 * instance.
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

public final class ItemContentVideoFavoriteBinding implements ViewBinding {
  /**
   * Private so the root is read through getRoot; bind passes the same object that also fills
   * rootItemLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final DownloadIconView downloadIconView;

  @NonNull
  public final AppCompatImageView imgBookmarked;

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

  /**
   * Not a looked-up child: bind stores the root view itself here, so this is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootItemLayout;

  /**
   * Looked up like the other children; this layout requires it, while the Mini and Small bindings
   * in this package have no such field.
   */
  @NonNull
  public final RelativeLayout videoActionsLayout;

  @NonNull
  public final ImageView videoDownloadImageView;

  @NonNull
  public final ProgressBar videoDownloadProgressBar;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found before calling this.
   */
  private ItemContentVideoFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThumbnail, @NonNull DownloadIconView downloadIconView,
      @NonNull AppCompatImageView imgBookmarked, @NonNull AppCompatImageView imgMore,
      @NonNull ImageView itemContentBannerImageView,
      @NonNull VideoBadgeView itemContentDurationView,
      @NonNull ImageView itemContentProfileImageView,
      @NonNull TextView itemContentSubtitleTextView, @NonNull TextView itemContentTitleTextView,
      @NonNull ConstraintLayout rootItemLayout, @NonNull RelativeLayout videoActionsLayout,
      @NonNull ImageView videoDownloadImageView, @NonNull ProgressBar videoDownloadProgressBar,
      @NonNull LinearProgressIndicator videoProgress) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.downloadIconView = downloadIconView;
    this.imgBookmarked = imgBookmarked;
    this.imgMore = imgMore;
    this.itemContentBannerImageView = itemContentBannerImageView;
    this.itemContentDurationView = itemContentDurationView;
    this.itemContentProfileImageView = itemContentProfileImageView;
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
   * With no parent the layout's own root layout_ attributes get no layout params, so this suits a
   * view the caller will place or measure itself.
   */
  @NonNull
  public static ItemContentVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentVideoFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; inflating with
    // true would return the parent instead of the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.item_content_video_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentVideoFavoriteBinding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so after a break it holds exactly the id of the
    // first child that was not found.
    int id;
    // Any break jumps past the return to the error path below; the block itself always ends in
    // return, so the error path runs only on a break.
    missingId: {
      id = R.id.cardThumbnail;
      // findChildViewById returns null when no descendant has this id; its generic result is cast
      // to the local's type, so a view of another class under this id fails here with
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

      // The root is used directly instead of being searched for; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

      // The order of these lookups only decides which id is reported when several children are
      // missing at once.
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

      // Reached only after all thirteen lookups succeed; rootView fills both the private root and
      // rootItemLayout.
      return new ItemContentVideoFavoriteBinding((ConstraintLayout) rootView, cardThumbnail,
          downloadIconView, imgBookmarked, imgMore, itemContentBannerImageView,
          itemContentDurationView, itemContentProfileImageView, itemContentSubtitleTextView,
          itemContentTitleTextView, rootItemLayout, videoActionsLayout, videoDownloadImageView,
          videoDownloadProgressBar, videoProgress);
    }
    // Example: if cardThumbnail and downloadIconView are found but imgBookmarked is not, id still
    // holds R.id.imgBookmarked and getResourceName gives a name of the form
    // package:id/imgBookmarked for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
