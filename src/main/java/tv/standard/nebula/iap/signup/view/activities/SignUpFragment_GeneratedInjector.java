/*
 * Declares one method that injects dependencies into a given SignUpFragment.
 */
package tv.standard.nebula.iap.signup.view.activities;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
