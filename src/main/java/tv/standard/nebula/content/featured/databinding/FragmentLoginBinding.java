/*
 * Binds the login layout: a LinearLayout root containing three buttons and, for email and for
 * password, a FrameLayout, a Material TextInputLayout and a TextInputEditText. The inflate methods
 * build the tree from R.layout.fragment_login and pass it to bind. bind can also take a tree
 * inflated elsewhere. bind looks up the nine children by id in alphabetical order of their names
 * and passes them to the private constructor. If any is missing, construction stops with a
 * NullPointerException naming that id.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.standard.nebula.content.featured.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null after construction. The edit texts and their TextInputLayouts
   * are separate references: typed text is read from a TextInputEditText, while TextInputLayout is
   * the Material class that shows hints and errors.
   */
  @NonNull
  public final Button loginContinueButton;

  @NonNull
  public final FrameLayout loginEmailContainerLayout;

  @NonNull
  public final TextInputEditText loginEmailEditText;

  @NonNull
  public final TextInputLayout loginEmailTextInputLayout;

  @NonNull
  public final Button loginForgotPasswordButton;

  @NonNull
  public final Button loginNewAccountButton;

  @NonNull
  public final FrameLayout loginPasswordContainerLayout;

  @NonNull
  public final TextInputEditText loginPasswordEditText;

  @NonNull
  public final TextInputLayout loginPasswordTextInputLayout;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginContinueButton, @NonNull FrameLayout loginEmailContainerLayout,
      @NonNull TextInputEditText loginEmailEditText,
      @NonNull TextInputLayout loginEmailTextInputLayout,
      @NonNull Button loginForgotPasswordButton, @NonNull Button loginNewAccountButton,
      @NonNull FrameLayout loginPasswordContainerLayout,
      @NonNull TextInputEditText loginPasswordEditText,
      @NonNull TextInputLayout loginPasswordTextInputLayout) {
    this.rootView = rootView;
    this.loginContinueButton = loginContinueButton;
    this.loginEmailContainerLayout = loginEmailContainerLayout;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailTextInputLayout = loginEmailTextInputLayout;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginNewAccountButton = loginNewAccountButton;
    this.loginPasswordContainerLayout = loginPasswordContainerLayout;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordTextInputLayout = loginPasswordTextInputLayout;
  }

  /**
   * Returns the stored root, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No container is given, so the root gets no parent layout parameters; equivalent to the
   * three-argument form with null and false.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a non-null parent only supplies layout parameters; addView
   * runs only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is preceded by storing its id, so a break leaves id at the first missing view.
   * Example: if only loginPasswordEditText is absent, seven lookups succeed, the eighth returns
   * null, and the message names loginPasswordEditText. Lookups search only below the root, so a
   * root that is not a ViewGroup fails on loginContinueButton.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.loginContinueButton;
      Button loginContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (loginContinueButton == null) {
        break missingId;
      }

      id = R.id.loginEmailContainerLayout;
      FrameLayout loginEmailContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailContainerLayout == null) {
        break missingId;
      }

      id = R.id.loginEmailEditText;
      TextInputEditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.loginEmailTextInputLayout;
      TextInputLayout loginEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.loginForgotPasswordButton;
      Button loginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginNewAccountButton;
      Button loginNewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNewAccountButton == null) {
        break missingId;
      }

      id = R.id.loginPasswordContainerLayout;
      FrameLayout loginPasswordContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordContainerLayout == null) {
        break missingId;
      }

      id = R.id.loginPasswordEditText;
      TextInputEditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loginPasswordTextInputLayout;
      TextInputLayout loginPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, loginContinueButton,
          loginEmailContainerLayout, loginEmailEditText, loginEmailTextInputLayout,
          loginForgotPasswordButton, loginNewAccountButton, loginPasswordContainerLayout,
          loginPasswordEditText, loginPasswordTextInputLayout);
    }
    // Reached only by a break; getResourceName turns the stored numeric id into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
