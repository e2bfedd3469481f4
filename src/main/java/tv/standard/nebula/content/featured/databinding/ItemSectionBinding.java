/*
 * Binds the item_section layout, which holds a title, a description, an icon inside a frame, a
 * "view all" text, a spacer view and a nested RecyclerView. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up the seven children in a fixed order, builds an
 * immutable instance, or throws naming the first child it cannot find. The binding only holds
 * references: it sets no adapter, text or listener itself.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.nebula.content.featured.R;

public final class ItemSectionBinding implements ViewBinding {
  /**
   * Root of the section, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionDescriptionTextView;

  @NonNull
  public final ImageView sectionIconImageView;

  /**
   * Container of sectionIconImageView; both are bound separately, so callers can toggle the frame
   * or change the image independently.
   */
  @NonNull
  public final FrameLayout sectionIconLayout;

  /**
   * Only referenced here; any adapter or layout manager must be set by the caller before items
   * appear.
   */
  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final TextView sectionTitleTextView;

  /**
   * Typed as TextView, so callers get TextView methods on it, not Button ones.
   */
  @NonNull
  public final TextView sectionViewAllButton;

  /**
   * Bound as a plain View, so only generic View operations such as visibility and layout params
   * are available without a cast.
   */
  @NonNull
  public final View viewSpace;

  private ItemSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionDescriptionTextView, @NonNull ImageView sectionIconImageView,
      @NonNull FrameLayout sectionIconLayout, @NonNull RecyclerView sectionRecyclerView,
      @NonNull TextView sectionTitleTextView, @NonNull TextView sectionViewAllButton,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.sectionDescriptionTextView = sectionDescriptionTextView;
    this.sectionIconImageView = sectionIconImageView;
    this.sectionIconLayout = sectionIconLayout;
    this.sectionRecyclerView = sectionRecyclerView;
    this.sectionTitleTextView = sectionTitleTextView;
    this.sectionViewAllButton = sectionViewAllButton;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params for that parent.
    // The manual addView then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.sectionDescriptionTextView;
      TextView sectionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sectionIconImageView;
      ImageView sectionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (sectionIconImageView == null) {
        break missingId;
      }

      id = R.id.sectionIconLayout;
      FrameLayout sectionIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionIconLayout == null) {
        break missingId;
      }

      id = R.id.sectionRecyclerView;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionTitleTextView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.sectionViewAllButton;
      TextView sectionViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (sectionViewAllButton == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      // The lookup is typed View, so any view class with this id satisfies it, and only its
      // absence fails.
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new ItemSectionBinding((ConstraintLayout) rootView, sectionDescriptionTextView,
          sectionIconImageView, sectionIconLayout, sectionRecyclerView, sectionTitleTextView,
          sectionViewAllButton, viewSpace);
    }
    // Only a break reaches this line; the exception reports the resource name rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
