/*
 * Wraps the lesson more-options sheet layout in a holder of fourteen public view fields, one of
 * which, rootLayout, is the LinearLayout root itself. The inflate methods build the tree from
 * R.layout.fragment_lesson_more_options_sheet_layout and pass it to bind. bind can also take a
 * tree inflated elsewhere. bind looks up the other thirteen views by id, takes the root directly
 * for rootLayout, and gives everything to the private constructor. Any missing child ends in a
 * NullPointerException naming its id, and no instance is built.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.ClassThumbnailLayout;

public final class FragmentLessonMoreOptionsSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot and typed by the LinearLayout cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is set once by the constructor from bind's results and is non-null.
   */
  @NonNull
  public final ClassThumbnailLayout classThumnailLayout;

  @NonNull
  public final CoordinatorLayout contextMenuItemSnackbarHost;

  /**
   * The same object as rootView. bind assigns the cast root here instead of searching, because
   * findChildViewById looks only at descendants and never matches the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds a LinearLayout. The generic lookup in bind casts to the declared type, so a view of
   * another class under this id throws ClassCastException rather than reaching the missing-id
   * path.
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
  public final AppCompatTextView txtShare;

  @NonNull
  public final RelativeLayout videoActionsLayout;

  @NonNull
  public final AppCompatImageView videoDownloadImageView;

  @NonNull
  public final ProgressBar videoDownloadProgressBar;

  @NonNull
  public final View viewDownloadGap;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after checking every looked-up view for null.
   */
  private FragmentLessonMoreOptionsSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassThumbnailLayout classThumnailLayout,
      @NonNull CoordinatorLayout contextMenuItemSnackbarHost,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout txtCancelDownload,
      @NonNull AppCompatTextView txtClearWatchProgress, @NonNull AppCompatTextView txtDownload,
      @NonNull AppCompatTextView txtMarkAsWatched, @NonNull AppCompatTextView txtRemoveDownload,
      @NonNull AppCompatTextView txtShare, @NonNull RelativeLayout videoActionsLayout,
      @NonNull AppCompatImageView videoDownloadImageView,
      @NonNull ProgressBar videoDownloadProgressBar, @NonNull View viewDownloadGap,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.classThumnailLayout = classThumnailLayout;
    this.contextMenuItemSnackbarHost = contextMenuItemSnackbarHost;
    this.rootLayout = rootLayout;
    this.txtCancelDownload = txtCancelDownload;
    this.txtClearWatchProgress = txtClearWatchProgress;
    this.txtDownload = txtDownload;
    this.txtMarkAsWatched = txtMarkAsWatched;
    this.txtRemoveDownload = txtRemoveDownload;
    this.txtShare = txtShare;
    this.videoActionsLayout = videoActionsLayout;
    this.videoDownloadImageView = videoDownloadImageView;
    this.videoDownloadProgressBar = videoDownloadProgressBar;
    this.viewDownloadGap = viewDownloadGap;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root, the same object as rootLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent layout parameters; equivalent to the
   * three-argument form with null and false.
   */
  @NonNull
  public static FragmentLessonMoreOptionsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the parent only supplies layout parameters, and
   * addView runs only when attachToParent is true. That case needs a non-null parent, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentLessonMoreOptionsSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_more_options_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, storing each id before its lookup so a break leaves id at
   * the first absent view. Example: if classThumnailLayout and txtShare are both missing, the
   * first lookup fails and the message names classThumnailLayout; txtShare is never searched.
   */
  @NonNull
  public static FragmentLessonMoreOptionsSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.classThumnailLayout;
      ClassThumbnailLayout classThumnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (classThumnailLayout == null) {
        break missingId;
      }

      id = R.id.contextMenuItemSnackbarHost;
      CoordinatorLayout contextMenuItemSnackbarHost = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuItemSnackbarHost == null) {
        break missingId;
      }

      // No lookup or null check here. This cast throws ClassCastException if the root is not a
      // LinearLayout, before any later child is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // Casts the root again for the private rootView field. It is the same object already held in
      // rootLayout.
      return new FragmentLessonMoreOptionsSheetLayoutBinding((LinearLayout) rootView,
          classThumnailLayout, contextMenuItemSnackbarHost, rootLayout, txtCancelDownload,
          txtClearWatchProgress, txtDownload, txtMarkAsWatched, txtRemoveDownload, txtShare,
          videoActionsLayout, videoDownloadImageView, videoDownloadProgressBar, viewDownloadGap,
          viewLine);
    }
    // Reached only by a break; getResourceName turns the stored id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
