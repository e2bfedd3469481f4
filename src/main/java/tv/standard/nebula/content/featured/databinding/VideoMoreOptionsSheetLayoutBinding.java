/*
 * Wraps the more-options sheet layout so callers reach its fourteen looked-up child views, plus
 * the root, through typed final fields instead of repeated lookups. An instance comes from
 * inflate, which builds the view tree and hands it to bind, or from calling bind directly on a
 * root that is already inflated. bind resolves every required child once. It then either returns a
 * binding with every field set or throws naming the first absent view, so no field is ever left
 * null.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.ClassThumbnailLayout;

/**
 * A view binding class for the layout R.layout.video_more_options_sheet_layout
 */
public final class VideoMoreOptionsSheetLayoutBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind stores the same object here as in rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtAddToWatchLater;

  /**
   * Typed as a LinearLayout, unlike the other txt fields, so text view methods are not available
   * on it.
   */
  @NonNull
  public final LinearLayout txtCancelDownload;

  @NonNull
  public final AppCompatTextView txtClearWatchProgress;

  @NonNull
  public final AppCompatTextView txtDownload;

  @NonNull
  public final AppCompatTextView txtMarkAsWatched;

  @NonNull
  public final AppCompatTextView txtRemoveDownload;

  @NonNull
  public final AppCompatTextView txtRemoveFromWatchLater;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final RelativeLayout videoActionsLayout;

  @NonNull
  public final AppCompatImageView videoDownloadImageView;

  @NonNull
  public final ProgressBar videoDownloadProgressBar;

  @NonNull
  public final ClassThumbnailLayout videoThumbnailLayout;

  @NonNull
  public final View viewDownloadGap;

  @NonNull
  public final View viewLine;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private VideoMoreOptionsSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView txtAddToWatchLater,
      @NonNull LinearLayout txtCancelDownload, @NonNull AppCompatTextView txtClearWatchProgress,
      @NonNull AppCompatTextView txtDownload, @NonNull AppCompatTextView txtMarkAsWatched,
      @NonNull AppCompatTextView txtRemoveDownload,
      @NonNull AppCompatTextView txtRemoveFromWatchLater, @NonNull AppCompatTextView txtShare,
      @NonNull RelativeLayout videoActionsLayout,
      @NonNull AppCompatImageView videoDownloadImageView,
      @NonNull ProgressBar videoDownloadProgressBar,
      @NonNull ClassThumbnailLayout videoThumbnailLayout, @NonNull View viewDownloadGap,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txtAddToWatchLater = txtAddToWatchLater;
    this.txtCancelDownload = txtCancelDownload;
    this.txtClearWatchProgress = txtClearWatchProgress;
    this.txtDownload = txtDownload;
    this.txtMarkAsWatched = txtMarkAsWatched;
    this.txtRemoveDownload = txtRemoveDownload;
    this.txtRemoveFromWatchLater = txtRemoveFromWatchLater;
    this.txtShare = txtShare;
    this.videoActionsLayout = videoActionsLayout;
    this.videoDownloadImageView = videoDownloadImageView;
    this.videoDownloadProgressBar = videoDownloadProgressBar;
    this.videoThumbnailLayout = videoThumbnailLayout;
    this.viewDownloadGap = viewDownloadGap;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout that was passed to bind, the top of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static VideoMoreOptionsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMoreOptionsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the call returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.video_more_options_sheet_layout, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMoreOptionsSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was missing,
    // and only the first absent view in this order is reported. Example: if txtShare is absent,
    // the first seven lookups succeed, id becomes R.id.txtShare, and the thrown message carries
    // its resource name.
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtAddToWatchLater;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when the id is absent.
      AppCompatTextView txtAddToWatchLater = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToWatchLater == null) {
        break missingId;
      }

      id = R.id.txtCancelDownload;
      LinearLayout txtCancelDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelDownload == null) {
        break missingId;
      }

      id = R.id.txtClearWatchProgress;
      AppCompatTextView txtClearWatchProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtClearWatchProgress == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      AppCompatTextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = R.id.txtMarkAsWatched;
      AppCompatTextView txtMarkAsWatched = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkAsWatched == null) {
        break missingId;
      }

      id = R.id.txtRemoveDownload;
      AppCompatTextView txtRemoveDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveDownload == null) {
        break missingId;
      }

      id = R.id.txtRemoveFromWatchLater;
      AppCompatTextView txtRemoveFromWatchLater = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveFromWatchLater == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.videoActionsLayout;
      RelativeLayout videoActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoActionsLayout == null) {
        break missingId;
      }

      id = R.id.videoDownloadImageView;
      AppCompatImageView videoDownloadImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadImageView == null) {
        break missingId;
      }

      id = R.id.videoDownloadProgressBar;
      ProgressBar videoDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoDownloadProgressBar == null) {
        break missingId;
      }

      id = R.id.videoThumbnailLayout;
      ClassThumbnailLayout videoThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.viewDownloadGap;
      View viewDownloadGap = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadGap == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new VideoMoreOptionsSheetLayoutBinding((LinearLayout) rootView, rootLayout,
          txtAddToWatchLater, txtCancelDownload, txtClearWatchProgress, txtDownload,
          txtMarkAsWatched, txtRemoveDownload, txtRemoveFromWatchLater, txtShare,
          videoActionsLayout, videoDownloadImageView, videoDownloadProgressBar,
          videoThumbnailLayout, viewDownloadGap, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; an id unknown to the resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
