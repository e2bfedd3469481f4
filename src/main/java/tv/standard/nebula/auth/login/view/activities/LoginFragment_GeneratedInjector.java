/*
 * Declares the one method through which a LoginFragment gets its dependencies injected.
 */
package tv.standard.nebula.auth.login.view.activities;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
