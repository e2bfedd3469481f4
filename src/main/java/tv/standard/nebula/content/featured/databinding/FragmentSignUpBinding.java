/*
 * Binds the sign-up form's layout to typed view references. inflate builds
 * R.layout.fragment_sign_up and hands the root to bind, which resolves ten required child views
 * and the ConstraintLayout root into one immutable object. Each text field appears twice, as its
 * TextInputLayout container and as its TextInputEditText, so callers can set errors on one and
 * read text from the other. A missing view makes bind throw instead of returning a partial
 * binding.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.standard.nebula.content.featured.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button signUpContinueButton;

  /**
   * Holds the editable email text. The matching TextInputLayout field below refers to its separate
   * wrapper view, which is a different object.
   */
  @NonNull
  public final TextInputEditText signUpEmailEditText;

  @NonNull
  public final TextInputLayout signUpEmailTextInputLayout;

  @NonNull
  public final CheckBox signUpMailingCheck;

  @NonNull
  public final TextInputEditText signUpPasswordEditText;

  @NonNull
  public final TextInputLayout signUpPasswordTextInputLayout;

  /**
   * An ImageView rather than a Button. Any click handling must be attached by callers, because
   * nothing here sets it.
   */
  @NonNull
  public final ImageView signUpRevealPasswordButton;

  @NonNull
  public final CheckBox signUpTermsCheck;

  @NonNull
  public final TextView signUpTermsLabel;

  /**
   * This is the androidx appcompat Toolbar, not the android.widget one. The layout must use the
   * same class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar signUpToolbar;

  /**
   * Stores the references as given. The null checks have already been done by bind.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button signUpContinueButton, @NonNull TextInputEditText signUpEmailEditText,
      @NonNull TextInputLayout signUpEmailTextInputLayout,
      @NonNull CheckBox signUpMailingCheck, @NonNull TextInputEditText signUpPasswordEditText,
      @NonNull TextInputLayout signUpPasswordTextInputLayout,
      @NonNull ImageView signUpRevealPasswordButton, @NonNull CheckBox signUpTermsCheck,
      @NonNull TextView signUpTermsLabel, @NonNull Toolbar signUpToolbar) {
    this.rootView = rootView;
    this.signUpContinueButton = signUpContinueButton;
    this.signUpEmailEditText = signUpEmailEditText;
    this.signUpEmailTextInputLayout = signUpEmailTextInputLayout;
    this.signUpMailingCheck = signUpMailingCheck;
    this.signUpPasswordEditText = signUpPasswordEditText;
    this.signUpPasswordTextInputLayout = signUpPasswordTextInputLayout;
    this.signUpRevealPasswordButton = signUpRevealPasswordButton;
    this.signUpTermsCheck = signUpTermsCheck;
    this.signUpTermsLabel = signUpTermsLabel;
    this.signUpToolbar = signUpToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true ends in NullPointerException at addView.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // parent while still returning the layout root. That root is what bind needs to search and
    // cast.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block skips the constructor call and lands on the exception path
    // below.
    missingId: {
      // Updating id before each lookup keeps it pointing at the first view that turns out to be
      // missing.
      id = R.id.signUpContinueButton;
      Button signUpContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpContinueButton == null) {
        break missingId;
      }

      id = R.id.signUpEmailEditText;
      TextInputEditText signUpEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailEditText == null) {
        break missingId;
      }

      id = R.id.signUpEmailTextInputLayout;
      TextInputLayout signUpEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpMailingCheck;
      CheckBox signUpMailingCheck = ViewBindings.findChildViewById(rootView, id);
      if (signUpMailingCheck == null) {
        break missingId;
      }

      id = R.id.signUpPasswordEditText;
      TextInputEditText signUpPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordEditText == null) {
        break missingId;
      }

      id = R.id.signUpPasswordTextInputLayout;
      TextInputLayout signUpPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (signUpPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.signUpRevealPasswordButton;
      ImageView signUpRevealPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpRevealPasswordButton == null) {
        break missingId;
      }

      id = R.id.signUpTermsCheck;
      CheckBox signUpTermsCheck = ViewBindings.findChildViewById(rootView, id);
      if (signUpTermsCheck == null) {
        break missingId;
      }

      id = R.id.signUpTermsLabel;
      TextView signUpTermsLabel = ViewBindings.findChildViewById(rootView, id);
      if (signUpTermsLabel == null) {
        break missingId;
      }

      id = R.id.signUpToolbar;
      Toolbar signUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast then requires the root itself to
      // be a ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, signUpContinueButton,
          signUpEmailEditText, signUpEmailTextInputLayout, signUpMailingCheck,
          signUpPasswordEditText, signUpPasswordTextInputLayout, signUpRevealPasswordButton,
          signUpTermsCheck, signUpTermsLabel, signUpToolbar);
    }
    // Example: if the toolbar id is absent, id still holds R.id.signUpToolbar, and the message
    // reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
