/*
 * Gives typed access to the eight required views of the fragment_confirm_account_deletion layout:
 * two buttons, two text views, an image, a password input layout with its edit text, and a
 * FrameLayout. Each inflate overload creates the tree with a ConstraintLayout root and hands it to
 * bind. bind looks the eight ids up one after another and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first absent id, so every field
 * of a returned binding is non-null.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.standard.nebula.content.featured.R;

/**
 * Instances are immutable holders of view references; all reads and writes of view state go
 * through these fields on the main thread's views.
 */
public final class FragmentConfirmAccountDeletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmDeleteAccountContinueButton;

  @NonNull
  public final TextView confirmDeleteAccountCurrentTextView;

  @NonNull
  public final ImageView confirmDeleteAccountImage;

  @NonNull
  public final Button confirmDeleteAccountKeepButton;

  /**
   * Declared as the Material TextInputEditText, so the view under this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextInputEditText confirmDeleteAccountPasswordEditText;

  @NonNull
  public final TextInputLayout confirmDeleteAccountPasswordTextInputLayout;

  @NonNull
  public final FrameLayout confirmDeletePasswordLayout;

  @NonNull
  public final TextView confirmDeleteTitleTextView;

  private FragmentConfirmAccountDeletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmDeleteAccountContinueButton,
      @NonNull TextView confirmDeleteAccountCurrentTextView,
      @NonNull ImageView confirmDeleteAccountImage,
      @NonNull Button confirmDeleteAccountKeepButton,
      @NonNull TextInputEditText confirmDeleteAccountPasswordEditText,
      @NonNull TextInputLayout confirmDeleteAccountPasswordTextInputLayout,
      @NonNull FrameLayout confirmDeletePasswordLayout,
      @NonNull TextView confirmDeleteTitleTextView) {
    this.rootView = rootView;
    this.confirmDeleteAccountContinueButton = confirmDeleteAccountContinueButton;
    this.confirmDeleteAccountCurrentTextView = confirmDeleteAccountCurrentTextView;
    this.confirmDeleteAccountImage = confirmDeleteAccountImage;
    this.confirmDeleteAccountKeepButton = confirmDeleteAccountKeepButton;
    this.confirmDeleteAccountPasswordEditText = confirmDeleteAccountPasswordEditText;
    this.confirmDeleteAccountPasswordTextInputLayout = confirmDeleteAccountPasswordTextInputLayout;
    this.confirmDeletePasswordLayout = confirmDeletePasswordLayout;
    this.confirmDeleteTitleTextView = confirmDeleteTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAccountDeletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attach set the inflater would return parent and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_confirm_account_deletion, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAccountDeletionBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the error path below, skipping the
    // remaining lookups.
    missingId: {
      // Lookups run in field order, so with both buttons missing the error names this continue
      // button.
      id = R.id.confirmDeleteAccountContinueButton;
      Button confirmDeleteAccountContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteAccountContinueButton == null) {
        break missingId;
      }

      id = R.id.confirmDeleteAccountCurrentTextView;
      TextView confirmDeleteAccountCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteAccountCurrentTextView == null) {
        break missingId;
      }

      id = R.id.confirmDeleteAccountImage;
      ImageView confirmDeleteAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteAccountImage == null) {
        break missingId;
      }

      id = R.id.confirmDeleteAccountKeepButton;
      Button confirmDeleteAccountKeepButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteAccountKeepButton == null) {
        break missingId;
      }

      id = R.id.confirmDeleteAccountPasswordEditText;
      // Looked up from the root like every other view; bind does not check that this edit text
      // sits inside the TextInputLayout looked up next.
      TextInputEditText confirmDeleteAccountPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteAccountPasswordEditText == null) {
        break missingId;
      }

      // Found by its own id, independently of the edit text above; both must exist for bind to
      // succeed.
      id = R.id.confirmDeleteAccountPasswordTextInputLayout;
      TextInputLayout confirmDeleteAccountPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteAccountPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.confirmDeletePasswordLayout;
      FrameLayout confirmDeletePasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeletePasswordLayout == null) {
        break missingId;
      }

      // Last check; reaching the return below means all eight views were found.
      id = R.id.confirmDeleteTitleTextView;
      TextView confirmDeleteTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeleteTitleTextView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the given root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentConfirmAccountDeletionBinding((ConstraintLayout) rootView,
          confirmDeleteAccountContinueButton, confirmDeleteAccountCurrentTextView,
          confirmDeleteAccountImage, confirmDeleteAccountKeepButton,
          confirmDeleteAccountPasswordEditText, confirmDeleteAccountPasswordTextInputLayout,
          confirmDeletePasswordLayout, confirmDeleteTitleTextView);
    }
    // Builds the message from the resource name of the id that failed, such as one ending in
    // id/confirmDeleteTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
