/*
 * Binds the item_content_class_large layout to typed final fields. It holds the same views, with
 * the same types and lookup order, as ItemContentClassBinding: a ConstraintLayout root with a
 * thumbnail card, banner, title, subtitle and category texts, a duration badge, a progress
 * indicator and download, save and more controls. inflate creates the tree from
 * item_content_class_large and hands it to bind. bind gathers each child by id, stops at the first
 * absent one with a NullPointerException naming it, and builds the binding only when every lookup
 * succeeded.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemContentClassLargeBinding implements ViewBinding {
  /**
   * Holds the root ConstraintLayout, the same instance as rootItemLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final DownloadIconView downloadIconView;

  @NonNull
  public final FrameLayout frameDownloadProgress;

  @NonNull
  public final AppCompatImageView imgDownloadOrDelete;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgSaved;

  @NonNull
  public final ImageView itemContentBannerImageView;

  @NonNull
  public final TextView itemContentCategoryTextView;

  @NonNull
  public final VideoBadgeView itemContentDurationView;

  @NonNull
  public final TextView itemContentSubtitleTextView;

  @NonNull
  public final TextView itemContentTitleTextView;

  @NonNull
  public final LinearProgressIndicator lessonProgress;

  /**
   * A public alias of the root, set from the cast in bind rather than from a lookup.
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
   * Only bind calls this private constructor, after every view is found, so all fields are
   * non-null.
   */
  private ItemContentClassLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardThumbnail, @NonNull DownloadIconView downloadIconView,
      @NonNull FrameLayout frameDownloadProgress, @NonNull AppCompatImageView imgDownloadOrDelete,
      @NonNull AppCompatImageView imgMore, @NonNull AppCompatImageView imgSaved,
      @NonNull ImageView itemContentBannerImageView, @NonNull TextView itemContentCategoryTextView,
      @NonNull VideoBadgeView itemContentDurationView,
      @NonNull TextView itemContentSubtitleTextView, @NonNull TextView itemContentTitleTextView,
      @NonNull LinearProgressIndicator lessonProgress, @NonNull ConstraintLayout rootItemLayout,
      @NonNull RelativeLayout videoActionsLayout, @NonNull ImageView videoDownloadImageView,
      @NonNull ProgressBar videoDownloadProgressBar) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.downloadIconView = downloadIconView;
    this.frameDownloadProgress = frameDownloadProgress;
    this.imgDownloadOrDelete = imgDownloadOrDelete;
    this.imgMore = imgMore;
    this.imgSaved = imgSaved;
    this.itemContentBannerImageView = itemContentBannerImageView;
    this.itemContentCategoryTextView = itemContentCategoryTextView;
    this.itemContentDurationView = itemContentDurationView;
    this.itemContentSubtitleTextView = itemContentSubtitleTextView;
    this.itemContentTitleTextView = itemContentTitleTextView;
    this.lessonProgress = lessonProgress;
    this.rootItemLayout = rootItemLayout;
    this.videoActionsLayout = videoActionsLayout;
    this.videoDownloadImageView = videoDownloadImageView;
    this.videoDownloadProgressBar = videoDownloadProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentClassLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentClassLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_class_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentClassLargeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // The sequence matches the field order apart from rootItemLayout. If cardThumbnail and
      // videoDownloadProgressBar were both absent, the error would name cardThumbnail, because the
      // first miss exits the block.
      id = R.id.cardThumbnail;
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.downloadIconView;
      // The generic lookup is cast to DownloadIconView on assignment, so a view with this id of a
      // different class raises ClassCastException, not the missing-view error.
      DownloadIconView downloadIconView = ViewBindings.findChildViewById(rootView, id);
      if (downloadIconView == null) {
        break missingId;
      }

      id = R.id.frameDownloadProgress;
      FrameLayout frameDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameDownloadProgress == null) {
        break missingId;
      }

      id = R.id.imgDownloadOrDelete;
      // imgDownloadOrDelete, imgMore and imgSaved must each be an AppCompatImageView or a subclass
      // in the layout.
      AppCompatImageView imgDownloadOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadOrDelete == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgSaved;
      AppCompatImageView imgSaved = ViewBindings.findChildViewById(rootView, id);
      if (imgSaved == null) {
        break missingId;
      }

      id = R.id.itemContentBannerImageView;
      // This field accepts any ImageView, including AppCompatImageView.
      ImageView itemContentBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentBannerImageView == null) {
        break missingId;
      }

      id = R.id.itemContentCategoryTextView;
      TextView itemContentCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentCategoryTextView == null) {
        break missingId;
      }

      id = R.id.itemContentDurationView;
      // VideoBadgeView is a custom view; the layout's view with this id must be of that class or a
      // subclass for the cast to succeed.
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

      id = R.id.lessonProgress;
      LinearProgressIndicator lessonProgress = ViewBindings.findChildViewById(rootView, id);
      if (lessonProgress == null) {
        break missingId;
      }

      // findChildViewById searches only below the given root, so the root itself is obtained by a
      // cast. id keeps the lessonProgress value, which is harmless because this step cannot break
      // to the error path.
      ConstraintLayout rootItemLayout = (ConstraintLayout) rootView;

      id = R.id.videoActionsLayout;
      // The last three lookups follow the root cast.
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

      // Fifteen views were found to get here. rootView and rootItemLayout are both the root, cast
      // to ConstraintLayout.
      return new ItemContentClassLargeBinding((ConstraintLayout) rootView, cardThumbnail,
          downloadIconView, frameDownloadProgress, imgDownloadOrDelete, imgMore, imgSaved,
          itemContentBannerImageView, itemContentCategoryTextView, itemContentDurationView,
          itemContentSubtitleTextView, itemContentTitleTextView, lessonProgress, rootItemLayout,
          videoActionsLayout, videoDownloadImageView, videoDownloadProgressBar);
    }
    // id names the lookup that failed, and getResourceName returns its qualified package:id/name
    // form, so a missing videoActionsLayout gives a message ending in :id/videoActionsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
