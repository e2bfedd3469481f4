/*
 * Wraps the views of the fragment_class_lessons layout so callers reach them through typed final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and then hand
 * it to bind, which finds seven required descendants by id and passes them to the private
 * constructor with the root ConstraintLayout. An instance exists only after every lookup has
 * succeeded, so none of its fields is ever null. A missing view instead ends construction with a
 * NullPointerException that names the first absent id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

/**
 * Holds no state beyond the view references set once in the constructor, so one instance stays
 * valid for as long as its view tree does.
 */
public final class FragmentClassLessonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView completedImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLessonsTab;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private FragmentClassLessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completedImageView, @NonNull TextView countTextView,
      @NonNull AppCompatImageView imgMore, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLessonsTab, @NonNull TextView progressTextView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.completedImageView = completedImageView;
    this.countTextView = countTextView;
    this.imgMore = imgMore;
    this.progressBar = progressBar;
    this.progressBarLessonsTab = progressBarLessonsTab;
    this.progressTextView = progressTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated view when it attaches; inflating detached keeps root pointing at the layout's own
    // root, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_class_lessons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassLessonsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      // id is set before each lookup so that a break reports exactly this view; lookups run in
      // field order, so if several views are missing only the first one is named.
      id = R.id.completedImageView;
      ImageView completedImageView = ViewBindings.findChildViewById(rootView, id);
      if (completedImageView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.imgMore;
      AppCompatImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLessonsTab;
      ProgressBar progressBarLessonsTab = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLessonsTab == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout; any other root type
      // makes bind throw ClassCastException instead.
      return new FragmentClassLessonsBinding((ConstraintLayout) rootView, completedImageView,
          countTextView, imgMore, progressBar, progressBarLessonsTab, progressTextView,
          recyclerView);
    }
    // Turns the numeric id into its full resource name for the message, for example a name ending
    // in id/recyclerView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
