/*
 * Binds the update-email form's layout to typed view references. inflate builds
 * R.layout.fragment_update_email under a LinearLayout root and passes it to bind. bind resolves
 * six required views: the continue button, the current-email text, and the new-email and password
 * fields, each field as its TextInputLayout wrapper plus its TextInputEditText. A missing view
 * makes bind throw with that view's resource name, so a returned binding is always complete.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.standard.nebula.content.featured.R;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class FragmentUpdateEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button updateEmailContinueButton;

  @NonNull
  public final TextView updateEmailCurrentTextView;

  /**
   * The text entry view; the TextInputLayout field below is its separate wrapper. Error messages
   * and hints are set on the wrapper, while the text itself is read from this view.
   */
  @NonNull
  public final TextInputEditText updateEmailEditText;

  @NonNull
  public final TextInputLayout updateEmailTextInputLayout;

  @NonNull
  public final TextInputEditText updatePasswordEditText;

  @NonNull
  public final TextInputLayout updatePasswordTextInputLayout;

  /**
   * Performs no checks. bind has already guaranteed that every argument is non-null.
   */
  private FragmentUpdateEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button updateEmailContinueButton, @NonNull TextView updateEmailCurrentTextView,
      @NonNull TextInputEditText updateEmailEditText,
      @NonNull TextInputLayout updateEmailTextInputLayout,
      @NonNull TextInputEditText updatePasswordEditText,
      @NonNull TextInputLayout updatePasswordTextInputLayout) {
    this.rootView = rootView;
    this.updateEmailContinueButton = updateEmailContinueButton;
    this.updateEmailCurrentTextView = updateEmailCurrentTextView;
    this.updateEmailEditText = updateEmailEditText;
    this.updateEmailTextInputLayout = updateEmailTextInputLayout;
    this.updatePasswordEditText = updatePasswordEditText;
    this.updatePasswordTextInputLayout = updatePasswordTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then casts to
    // LinearLayout. Attaching to the parent happens afterward, and only on request.
    View root = inflater.inflate(R.layout.fragment_update_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first missing view breaks out of the block, so later views
    // are not checked.
    missingId: {
      // Assigned before the lookup, so id names this view if it is absent.
      id = R.id.updateEmailContinueButton;
      Button updateEmailContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailContinueButton == null) {
        break missingId;
      }

      id = R.id.updateEmailCurrentTextView;
      TextView updateEmailCurrentTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailCurrentTextView == null) {
        break missingId;
      }

      id = R.id.updateEmailEditText;
      TextInputEditText updateEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailEditText == null) {
        break missingId;
      }

      id = R.id.updateEmailTextInputLayout;
      TextInputLayout updateEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.updatePasswordEditText;
      TextInputEditText updatePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordEditText == null) {
        break missingId;
      }

      id = R.id.updatePasswordTextInputLayout;
      TextInputLayout updatePasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (updatePasswordTextInputLayout == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, and it requires the root to be a LinearLayout for
      // the cast to pass.
      return new FragmentUpdateEmailBinding((LinearLayout) rootView, updateEmailContinueButton,
          updateEmailCurrentTextView, updateEmailEditText, updateEmailTextInputLayout,
          updatePasswordEditText, updatePasswordTextInputLayout);
    }
    // Example: with the password field absent, id is R.id.updatePasswordEditText, and the
    // exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
