/*
 * Gives typed access to the ten required views of the item_search_video layout, including the
 * custom DownloadIconView and VideoBadgeView widgets, a Material progress bar and a
 * ConstraintLayout Guideline. inflate builds the layout and passes its root to bind. bind looks up
 * each view in a fixed order and returns a fully populated instance, or throws as soon as one view
 * is absent. Each field is non-null once construction succeeds, so callers never need to
 * null-check it.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ItemSearchVideoBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; bind assumes it is a ConstraintLayout and casts it without
   * checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardThumbnail;

  @NonNull
  public final DownloadIconView downloadIconView;

  /**
   * A layout helper that is looked up like any other view, so a layout without it fails binding
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgBookmarked;

  @NonNull
  public final ImageView itemSearchBannerImageView;

  @NonNull
  public final TextView itemSearchChannelTextView;

  @NonNull
  public final VideoBadgeView itemSearchDurationView;

  @NonNull
  public final ImageButton itemSearchMoreButton;

  @NonNull
  public final TextView itemSearchTitleTextView;

  @NonNull
  public final LinearProgressIndicator videoProgress;

  /**
   * Private so that instances come only from bind, which checks every view before calling it.
   */
  private ItemSearchVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardThumbnail,
      @NonNull DownloadIconView downloadIconView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgBookmarked, @NonNull ImageView itemSearchBannerImageView,
      @NonNull TextView itemSearchChannelTextView,
      @NonNull VideoBadgeView itemSearchDurationView,
      @NonNull ImageButton itemSearchMoreButton, @NonNull TextView itemSearchTitleTextView,
      @NonNull LinearProgressIndicator videoProgress) {
    this.rootView = rootView;
    this.cardThumbnail = cardThumbnail;
    this.downloadIconView = downloadIconView;
    this.guideline = guideline;
    this.imgBookmarked = imgBookmarked;
    this.itemSearchBannerImageView = itemSearchBannerImageView;
    this.itemSearchChannelTextView = itemSearchChannelTextView;
    this.itemSearchDurationView = itemSearchDurationView;
    this.itemSearchMoreButton = itemSearchMoreButton;
    this.itemSearchTitleTextView = itemSearchTitleTextView;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and remains unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root view itself is returned rather than the
    // parent; attaching is done below only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVideoBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the failure path can report exactly which view
    // was absent.
    int id;
    missingId: {
      id = R.id.cardThumbnail;
      // findChildViewById is generic, so the assignment carries a cast. A view with this id but of
      // another class throws ClassCastException rather than being treated as missing.
      CardView cardThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardThumbnail == null) {
        break missingId;
      }

      id = R.id.downloadIconView;
      // DownloadIconView and VideoBadgeView must be the exact classes, or subclasses, used in the
      // layout for the cast on these assignments to succeed.
      DownloadIconView downloadIconView = ViewBindings.findChildViewById(rootView, id);
      if (downloadIconView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgBookmarked;
      AppCompatImageView imgBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmarked == null) {
        break missingId;
      }

      id = R.id.itemSearchBannerImageView;
      ImageView itemSearchBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchBannerImageView == null) {
        break missingId;
      }

      id = R.id.itemSearchChannelTextView;
      TextView itemSearchChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchChannelTextView == null) {
        break missingId;
      }

      id = R.id.itemSearchDurationView;
      VideoBadgeView itemSearchDurationView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchDurationView == null) {
        break missingId;
      }

      id = R.id.itemSearchMoreButton;
      ImageButton itemSearchMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchMoreButton == null) {
        break missingId;
      }

      id = R.id.itemSearchTitleTextView;
      TextView itemSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchTitleTextView == null) {
        break missingId;
      }

      // This is the last of the ten checks, so a layout lacking several views reports only the
      // earliest one in this order, for example cardThumbnail before videoProgress.
      id = R.id.videoProgress;
      LinearProgressIndicator videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // Only a run with no break gets here, and the argument order must match the constructor's
      // parameter list.
      return new ItemSearchVideoBinding((ConstraintLayout) rootView, cardThumbnail, downloadIconView,
          guideline, imgBookmarked, itemSearchBannerImageView, itemSearchChannelTextView,
          itemSearchDurationView, itemSearchMoreButton, itemSearchTitleTextView, videoProgress);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // exception text says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
