/*
 * Exposes the nine child views of the fragment_action_bottom_dialog layout as public final fields,
 * next to its ConstraintLayout root. The children are a close image button, an image, main and
 * secondary buttons, each with an icon, a progress bar on the main action, and title and subtitle
 * text. inflate creates the layout and delegates to bind, which finds every child by id in a fixed
 * order. bind stops at the first one absent with a NullPointerException naming it. All fields are
 * set once in the private constructor, so a binding is only ever complete.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

public final class FragmentActionBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionCloseImageButton;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final Button actionMainButton;

  @NonNull
  public final ImageView actionMainIconImageView;

  @NonNull
  public final ProgressBar actionMainProgress;

  @NonNull
  public final Button actionSecondaryButton;

  @NonNull
  public final ImageView actionSecondaryIconImageView;

  @NonNull
  public final TextView actionSubtitleTextView;

  @NonNull
  public final TextView actionTitleTextView;

  /**
   * Parameters are positional and several share a type (three ImageViews, two Buttons, two
   * TextViews), so reordering them would still compile yet wire the wrong views to the fields.
   */
  private FragmentActionBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionCloseImageButton, @NonNull ImageView actionImageView,
      @NonNull Button actionMainButton, @NonNull ImageView actionMainIconImageView,
      @NonNull ProgressBar actionMainProgress, @NonNull Button actionSecondaryButton,
      @NonNull ImageView actionSecondaryIconImageView, @NonNull TextView actionSubtitleTextView,
      @NonNull TextView actionTitleTextView) {
    this.rootView = rootView;
    this.actionCloseImageButton = actionCloseImageButton;
    this.actionImageView = actionImageView;
    this.actionMainButton = actionMainButton;
    this.actionMainIconImageView = actionMainIconImageView;
    this.actionMainProgress = actionMainProgress;
    this.actionSecondaryButton = actionSecondaryButton;
    this.actionSecondaryIconImageView = actionSecondaryIconImageView;
    this.actionSubtitleTextView = actionSubtitleTextView;
    this.actionTitleTextView = actionTitleTextView;
  }

  /**
   * Returns ConstraintLayout rather than View, so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while parent still
    // supplies layout params. With attachToParent true the view is added explicitly, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved close button, image, main button, main icon, main progress, secondary
    // button, secondary icon, subtitle, title. For example, if actionMainButton and
    // actionTitleTextView are both missing, the exception names actionMainButton, since the block
    // exits at the first null.
    missingId: {
      id = R.id.actionCloseImageButton;
      ImageButton actionCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (actionCloseImageButton == null) {
        break missingId;
      }

      id = R.id.actionImageView;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionMainButton;
      Button actionMainButton = ViewBindings.findChildViewById(rootView, id);
      if (actionMainButton == null) {
        break missingId;
      }

      id = R.id.actionMainIconImageView;
      ImageView actionMainIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionMainIconImageView == null) {
        break missingId;
      }

      id = R.id.actionMainProgress;
      ProgressBar actionMainProgress = ViewBindings.findChildViewById(rootView, id);
      if (actionMainProgress == null) {
        break missingId;
      }

      id = R.id.actionSecondaryButton;
      Button actionSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondaryButton == null) {
        break missingId;
      }

      id = R.id.actionSecondaryIconImageView;
      ImageView actionSecondaryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondaryIconImageView == null) {
        break missingId;
      }

      id = R.id.actionSubtitleTextView;
      TextView actionSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.actionTitleTextView;
      TextView actionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleTextView == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups pass; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view error.
      return new FragmentActionBottomDialogBinding((ConstraintLayout) rootView,
          actionCloseImageButton, actionImageView, actionMainButton, actionMainIconImageView,
          actionMainProgress, actionSecondaryButton, actionSecondaryIconImageView,
          actionSubtitleTextView, actionTitleTextView);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/actionMainButton rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
