/*
 * Gives typed access to the views of the dialog_full_screen_message layout: the ConstraintLayout
 * root, the dialogFullScreenCTAButton Button and the message TextView. inflate builds the layout
 * and hands its root to bind. bind finds both children by id and throws a NullPointerException
 * naming the first one absent. getRoot returns the root for use as the dialog's content.
 */
package tv.standard.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.standard.ui.R;

public final class DialogFullScreenMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogFullScreenCTAButton;

  @NonNull
  public final TextView dialogFullScreenMessageTextView;

  private DialogFullScreenMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogFullScreenCTAButton,
      @NonNull TextView dialogFullScreenMessageTextView) {
    this.rootView = rootView;
    this.dialogFullScreenCTAButton = dialogFullScreenCTAButton;
    this.dialogFullScreenMessageTextView = dialogFullScreenMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, no parent-derived layout params are applied and the view
    // is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind
    // requires that root; parent is still consulted for layout params. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_full_screen_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that was not found;
    // the code after the block converts it to a readable resource name.
    missingId: {
      id = R.id.dialogFullScreenCTAButton;
      Button dialogFullScreenCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFullScreenCTAButton == null) {
        break missingId;
      }

      id = R.id.dialogFullScreenMessageTextView;
      TextView dialogFullScreenMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFullScreenMessageTextView == null) {
        break missingId;
      }

      return new DialogFullScreenMessageBinding((ConstraintLayout) rootView,
          dialogFullScreenCTAButton, dialogFullScreenMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
