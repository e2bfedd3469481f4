/*
 * Turns the lesson-detail layout into a holder of typed references to twelve child views plus its
 * ConstraintLayout root. The inflate methods build the tree from R.layout.fragment_lesson_detail
 * and pass it to bind. bind can also take a tree inflated elsewhere. bind looks up every child by
 * id and hands them all to the private constructor, so an instance exists only when the whole set
 * was found. The references are final, so an instance always describes the one tree it was built
 * from. A missing child stops construction with a NullPointerException that names the absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.classes.classdetail.views.custom.SubscriptionBannerLayout;
import tv.standard.nebula.content.featured.R;

public final class FragmentLessonDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, reachable only through getRoot. It is typed ConstraintLayout
   * because bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once from bind's lookups and is non-null, since bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final ImageView completedImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final Group groupLessonDetailViews;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SubscriptionBannerLayout subscriptionBannerLayout;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtClassTitle;

  @NonNull
  public final TextView txtLessonTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller, and it has already checked every argument for null.
   */
  private FragmentLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView completedImageView, @NonNull TextView countTextView,
      @NonNull Group groupLessonDetailViews, @NonNull AppCompatImageView imgMore,
      @NonNull ProgressBar progressBar, @NonNull TextView progressTextView,
      @NonNull RecyclerView recyclerView,
      @NonNull SubscriptionBannerLayout subscriptionBannerLayout, @NonNull TextView txtAuthor,
      @NonNull TextView txtClassTitle, @NonNull TextView txtLessonTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.completedImageView = completedImageView;
    this.countTextView = countTextView;
    this.groupLessonDetailViews = groupLessonDetailViews;
    this.imgMore = imgMore;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.recyclerView = recyclerView;
    this.subscriptionBannerLayout = subscriptionBannerLayout;
    this.txtAuthor = txtAuthor;
    this.txtClassTitle = txtClassTitle;
    this.txtLessonTitle = txtLessonTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root itself, so changes made through it affect the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout parameters from a parent. It behaves
   * like the three-argument form with null and false.
   */
  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so a non-null parent only supplies layout
   * parameters; the root is then added by hand when asked. Passing true with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lesson_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and sets id before each lookup, so breaking out of the
   * labeled block leaves id holding the first missing view. Example: if txtAuthor is absent, the
   * first eight lookups succeed and id equals R.id.txtAuthor at the break, so the message ends
   * with a name like package:id/txtAuthor. ViewBindings.findChildViewById searches only below
   * rootView, so a root that is not a ViewGroup fails at the first lookup.
   */
  @NonNull
  public static FragmentLessonDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.groupLessonDetailViews;
      Group groupLessonDetailViews = ViewBindings.findChildViewById(rootView, id);
      if (groupLessonDetailViews == null) {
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

      id = R.id.subscriptionBannerLayout;
      SubscriptionBannerLayout subscriptionBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerLayout == null) {
        break missingId;
      }

      id = R.id.txtAuthor;
      TextView txtAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtClassTitle;
      TextView txtClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtClassTitle == null) {
        break missingId;
      }

      id = R.id.txtLessonTitle;
      TextView txtLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only after all twelve children were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentLessonDetailBinding((ConstraintLayout) rootView, completedImageView,
          countTextView, groupLessonDetailViews, imgMore, progressBar, progressTextView,
          recyclerView, subscriptionBannerLayout, txtAuthor, txtClassTitle, txtLessonTitle,
          viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
