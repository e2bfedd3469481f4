/*
 * Gives typed access to the views of the fragment_class_more_options_sheet_layout layout, whose
 * root is a LinearLayout. Callers either inflate the layout through one of the two inflate
 * overloads or bind a view they already hold; both routes end in bind. bind searches the root's
 * descendants for twelve required ids in a fixed order and builds the instance only when all
 * twelve are present. The first id it cannot find is turned into a readable name and thrown as a
 * NullPointerException, so a half-filled binding never reaches the caller.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.ClassThumbnailLayout;

/**
 * All fields are final and set once in the constructor; the class keeps no other state and never
 * rebinds.
 */
public final class FragmentClassMoreOptionsSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and id names are spelled classThumnailLayout here and in the layout, and the field
   * type is the app's own ClassThumbnailLayout view.
   */
  @NonNull
  public final ClassThumbnailLayout classThumnailLayout;

  @NonNull
  public final CoordinatorLayout contextMenuItemSnackbarHost;

  /**
   * Typed as a LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout txtCancel;

  @NonNull
  public final AppCompatTextView txtDownloadAll;

  @NonNull
  public final AppCompatTextView txtRemoveAllDownloads;

  @NonNull
  public final AppCompatTextView txtSave;

  @NonNull
  public final AppCompatTextView txtShare;

  @NonNull
  public final AppCompatTextView txtUnsave;

  @NonNull
  public final RelativeLayout videoActionsLayout;

  @NonNull
  public final ImageView videoDownloadImageView;

  @NonNull
  public final ProgressBar videoDownloadProgressBar;

  /**
   * Typed as plain View, so any widget class carrying this id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentClassMoreOptionsSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassThumbnailLayout classThumnailLayout,
      @NonNull CoordinatorLayout contextMenuItemSnackbarHost, @NonNull LinearLayout txtCancel,
      @NonNull AppCompatTextView txtDownloadAll, @NonNull AppCompatTextView txtRemoveAllDownloads,
      @NonNull AppCompatTextView txtSave, @NonNull AppCompatTextView txtShare,
      @NonNull AppCompatTextView txtUnsave, @NonNull RelativeLayout videoActionsLayout,
      @NonNull ImageView videoDownloadImageView, @NonNull ProgressBar videoDownloadProgressBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.classThumnailLayout = classThumnailLayout;
    this.contextMenuItemSnackbarHost = contextMenuItemSnackbarHost;
    this.txtCancel = txtCancel;
    this.txtDownloadAll = txtDownloadAll;
    this.txtRemoveAllDownloads = txtRemoveAllDownloads;
    this.txtSave = txtSave;
    this.txtShare = txtShare;
    this.txtUnsave = txtUnsave;
    this.videoActionsLayout = videoActionsLayout;
    this.videoDownloadImageView = videoDownloadImageView;
    this.videoDownloadProgressBar = videoDownloadProgressBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassMoreOptionsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent layout params; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassMoreOptionsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because attaching through the inflater would return the parent and
    // make bind search the wrong subtree.
    View root = inflater.inflate(R.layout.fragment_class_more_options_sheet_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassMoreOptionsSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps to the lines after this block; reaching the return inside it means
    // every view was found.
    missingId: {
      id = R.id.classThumnailLayout;
      // findChildViewById casts its result to the declared type, so a view of another class under
      // this id fails with ClassCastException rather than the missing-id message.
      ClassThumbnailLayout classThumnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (classThumnailLayout == null) {
        break missingId;
      }

      id = R.id.contextMenuItemSnackbarHost;
      CoordinatorLayout contextMenuItemSnackbarHost = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuItemSnackbarHost == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      // If the view with this id is not a LinearLayout, the assignment fails with
      // ClassCastException even though the view exists.
      LinearLayout txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDownloadAll;
      AppCompatTextView txtDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadAll == null) {
        break missingId;
      }

      id = R.id.txtRemoveAllDownloads;
      AppCompatTextView txtRemoveAllDownloads = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveAllDownloads == null) {
        break missingId;
      }

      id = R.id.txtSave;
      AppCompatTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtShare;
      AppCompatTextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.txtUnsave;
      AppCompatTextView txtUnsave = ViewBindings.findChildViewById(rootView, id);
      if (txtUnsave == null) {
        break missingId;
      }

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

      id = R.id.viewLine;
      // Last check; if both this view and an earlier one are missing, the earlier id is the one
      // reported, because the first failed lookup breaks out at once.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind also needs the layout's top-level element to be
      // a LinearLayout or a subclass.
      return new FragmentClassMoreOptionsSheetLayoutBinding((LinearLayout) rootView,
          classThumnailLayout, contextMenuItemSnackbarHost, txtCancel, txtDownloadAll,
          txtRemoveAllDownloads, txtSave, txtShare, txtUnsave, videoActionsLayout,
          videoDownloadImageView, videoDownloadProgressBar, viewLine);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource, such as one ending in id/txtSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
