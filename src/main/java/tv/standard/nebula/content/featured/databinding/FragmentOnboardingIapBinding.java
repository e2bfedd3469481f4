/*
 * Inflates or wraps the fragment_onboarding_iap layout and exposes its ScrollView root with six
 * children: two buttons, a CirclePageIndicator, a ViewPager2, a Toolbar and an ImageView. Callers
 * either inflate, which always ends in bind, or call bind on an existing root. bind looks the
 * children up one at a time and stops at the first one it cannot find, reporting that id by name,
 * so a returned binding never holds a null field.
 */
package tv.standard.nebula.content.featured.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tv.standard.nebula.content.featured.R;
import tv.standard.ui.view.custom.CirclePageIndicator;

public final class FragmentOnboardingIapBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button onboardingIapLoginButton;

  /**
   * Nothing in this class connects the pager to this indicator; any wiring between them is left to
   * the code that uses the binding.
   */
  @NonNull
  public final CirclePageIndicator onboardingIapPageIndicator;

  @NonNull
  public final Button onboardingIapSignUpButton;

  @NonNull
  public final ViewPager2 onboardingIapViewPager;

  @NonNull
  public final Toolbar signUpToolbar;

  @NonNull
  public final ImageView signUpToolbarImageView;

  private FragmentOnboardingIapBinding(@NonNull ScrollView rootView,
      @NonNull Button onboardingIapLoginButton,
      @NonNull CirclePageIndicator onboardingIapPageIndicator,
      @NonNull Button onboardingIapSignUpButton, @NonNull ViewPager2 onboardingIapViewPager,
      @NonNull Toolbar signUpToolbar, @NonNull ImageView signUpToolbarImageView) {
    this.rootView = rootView;
    this.onboardingIapLoginButton = onboardingIapLoginButton;
    this.onboardingIapPageIndicator = onboardingIapPageIndicator;
    this.onboardingIapSignUpButton = onboardingIapSignUpButton;
    this.onboardingIapViewPager = onboardingIapViewPager;
    this.signUpToolbar = signUpToolbar;
    this.signUpToolbarImageView = signUpToolbarImageView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingIapBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_iap, parent, false);
    // If attachToParent is true and parent is null, this call fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingIapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: login button, indicator, sign-up button, pager, toolbar, image
    // view. If both the pager and the toolbar were missing, the search would stop at the pager and
    // only its name would appear in the message.
    missingId: {
      id = R.id.onboardingIapLoginButton;
      Button onboardingIapLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIapLoginButton == null) {
        break missingId;
      }

      id = R.id.onboardingIapPageIndicator;
      CirclePageIndicator onboardingIapPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIapPageIndicator == null) {
        break missingId;
      }

      id = R.id.onboardingIapSignUpButton;
      Button onboardingIapSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIapSignUpButton == null) {
        break missingId;
      }

      id = R.id.onboardingIapViewPager;
      ViewPager2 onboardingIapViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIapViewPager == null) {
        break missingId;
      }

      id = R.id.signUpToolbar;
      Toolbar signUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbar == null) {
        break missingId;
      }

      id = R.id.signUpToolbarImageView;
      ImageView signUpToolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbarImageView == null) {
        break missingId;
      }

      // All six children are non-null here; the root must be a ScrollView, or the cast throws
      // ClassCastException.
      return new FragmentOnboardingIapBinding((ScrollView) rootView, onboardingIapLoginButton,
          onboardingIapPageIndicator, onboardingIapSignUpButton, onboardingIapViewPager,
          signUpToolbar, signUpToolbarImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
