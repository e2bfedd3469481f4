/*
 * Wraps the fragment_empty_placeholder layout: seven children (top, middle and bottom images, two
 * buttons, title and subtitle text) plus the ConstraintLayout root. The root is exposed both
 * through getRoot and as the rootLayout field. inflate produces the layout and calls bind, which
 * resolves each child by id. bind throws a NullPointerException naming the first id missing, and
 * only casts the root after every child is found. Every field is final and set once, so any
 * binding returned has all views present.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

public final class FragmentEmptyPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyPlaceholderBottomImageView;

  @NonNull
  public final Button emptyPlaceholderCTAButton;

  @NonNull
  public final ImageView emptyPlaceholderImageView;

  @NonNull
  public final Button emptyPlaceholderSubCTAButton;

  @NonNull
  public final TextView emptyPlaceholderSubtitleTextView;

  @NonNull
  public final TextView emptyPlaceholderTitleTextView;

  @NonNull
  public final ImageView emptyPlaceholderTopImageView;

  /**
   * Holds the root view itself, the same object getRoot returns. It is not found as a child, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters are matched by position, and types repeat (three ImageViews, two Buttons, two
   * TextViews); reordering two of one type still compiles but swaps the views behind the fields.
   */
  private FragmentEmptyPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyPlaceholderBottomImageView, @NonNull Button emptyPlaceholderCTAButton,
      @NonNull ImageView emptyPlaceholderImageView, @NonNull Button emptyPlaceholderSubCTAButton,
      @NonNull TextView emptyPlaceholderSubtitleTextView,
      @NonNull TextView emptyPlaceholderTitleTextView,
      @NonNull ImageView emptyPlaceholderTopImageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.emptyPlaceholderBottomImageView = emptyPlaceholderBottomImageView;
    this.emptyPlaceholderCTAButton = emptyPlaceholderCTAButton;
    this.emptyPlaceholderImageView = emptyPlaceholderImageView;
    this.emptyPlaceholderSubCTAButton = emptyPlaceholderSubCTAButton;
    this.emptyPlaceholderSubtitleTextView = emptyPlaceholderSubtitleTextView;
    this.emptyPlaceholderTitleTextView = emptyPlaceholderTitleTextView;
    this.emptyPlaceholderTopImageView = emptyPlaceholderTopImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is added to it
   * explicitly.
   */
  @NonNull
  public static FragmentEmptyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout root that bind expects, while parent, if
    // given, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_empty_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked bottom image, CTA button, image, sub-CTA button, subtitle, title, top
    // image. If emptyPlaceholderImageView and emptyPlaceholderTopImageView are both absent, the
    // error names emptyPlaceholderImageView, the first checked.
    missingId: {
      id = R.id.emptyPlaceholderBottomImageView;
      ImageView emptyPlaceholderBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderBottomImageView == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholderCTAButton;
      Button emptyPlaceholderCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderCTAButton == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholderImageView;
      ImageView emptyPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholderSubCTAButton;
      Button emptyPlaceholderSubCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderSubCTAButton == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholderSubtitleTextView;
      TextView emptyPlaceholderSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholderTitleTextView;
      TextView emptyPlaceholderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholderTopImageView;
      ImageView emptyPlaceholderTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholderTopImageView == null) {
        break missingId;
      }

      // This cast runs only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, never as a missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The same root object is passed twice, as rootView and rootLayout.
      return new FragmentEmptyPlaceholderBinding((ConstraintLayout) rootView,
          emptyPlaceholderBottomImageView, emptyPlaceholderCTAButton, emptyPlaceholderImageView,
          emptyPlaceholderSubCTAButton, emptyPlaceholderSubtitleTextView,
          emptyPlaceholderTitleTextView, emptyPlaceholderTopImageView, rootLayout);
    }
    // Reached only through a break, when id holds the id of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
