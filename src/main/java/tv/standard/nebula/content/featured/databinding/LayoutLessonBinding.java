/*
 * Binds layout_lesson to typed fields for eleven child views of a lesson row, including text,
 * image, guideline and DownloadIconView views. Unlike bindings that inflate a detached root,
 * inflate adds the layout's views straight into the given parent and then binds against that
 * parent, so the parent itself becomes the root. bind checks the children one by one and either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.DownloadIconView;

public final class LayoutLessonBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the parent ViewGroup, so its
   * type is plain View rather than a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DownloadIconView downloadIconView;

  @NonNull
  public final Guideline guideNumber;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final LinearLayout lessonBackgroundLayout;

  @NonNull
  public final AppCompatImageView lessonCompletedImageView;

  @NonNull
  public final TextView lessonDurationTextView;

  @NonNull
  public final AppCompatImageView lessonLockedImageView;

  @NonNull
  public final TextView lessonNameTextView;

  @NonNull
  public final TextView lessonNumberTextView;

  @NonNull
  public final ImageView lessonThumbnailImageView;

  @NonNull
  public final View viewLine;

  private LayoutLessonBinding(@NonNull View rootView,
      @NonNull DownloadIconView downloadIconView, @NonNull Guideline guideNumber,
      @NonNull AppCompatImageView imgMore, @NonNull LinearLayout lessonBackgroundLayout,
      @NonNull AppCompatImageView lessonCompletedImageView,
      @NonNull TextView lessonDurationTextView,
      @NonNull AppCompatImageView lessonLockedImageView, @NonNull TextView lessonNameTextView,
      @NonNull TextView lessonNumberTextView, @NonNull ImageView lessonThumbnailImageView,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.downloadIconView = downloadIconView;
    this.guideNumber = guideNumber;
    this.imgMore = imgMore;
    this.lessonBackgroundLayout = lessonBackgroundLayout;
    this.lessonCompletedImageView = lessonCompletedImageView;
    this.lessonDurationTextView = lessonDurationTextView;
    this.lessonLockedImageView = lessonLockedImageView;
    this.lessonNameTextView = lessonNameTextView;
    this.lessonNumberTextView = lessonNumberTextView;
    this.lessonThumbnailImageView = lessonThumbnailImageView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and then searched. A null parent
    // is rejected here with a NullPointerException named parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is not
    // kept, because bind searches parent for the children.
    inflater.inflate(R.layout.layout_lesson, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLessonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    // Each lookup stores its id before searching, so on a miss id still names the view that
    // failed. For example, if every view through lessonNameTextView is present but
    // lessonNumberTextView is not, the message reports R.id.lessonNumberTextView and no later
    // lookups run.
    missingId: {
      id = R.id.downloadIconView;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. If
      // the layout puts a view of another class under this id, this line throws ClassCastException
      // rather than taking the missing-view path.
      DownloadIconView downloadIconView = ViewBindings.findChildViewById(rootView, id);
      if (downloadIconView == null) {
        break missingId;
      }

      id = R.id.guideNumber;
      Guideline guideNumber = ViewBindings.findChildViewById(rootView, id);
      if (guideNumber == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lessonBackgroundLayout;
      LinearLayout lessonBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.lessonCompletedImageView;
      AppCompatImageView lessonCompletedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonCompletedImageView == null) {
        break missingId;
      }

      id = R.id.lessonDurationTextView;
      TextView lessonDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonDurationTextView == null) {
        break missingId;
      }

      id = R.id.lessonLockedImageView;
      AppCompatImageView lessonLockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonLockedImageView == null) {
        break missingId;
      }

      id = R.id.lessonNameTextView;
      TextView lessonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonNameTextView == null) {
        break missingId;
      }

      id = R.id.lessonNumberTextView;
      TextView lessonNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (lessonNumberTextView == null) {
        break missingId;
      }

      id = R.id.lessonThumbnailImageView;
      ImageView lessonThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (lessonThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so no field of the new instance is null.
      return new LayoutLessonBinding(rootView, downloadIconView, guideNumber, imgMore,
          lessonBackgroundLayout, lessonCompletedImageView, lessonDurationTextView,
          lessonLockedImageView, lessonNameTextView, lessonNumberTextView, lessonThumbnailImageView,
          viewLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives a readable
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
