/*
 * Declares a single method through which a ChangePasswordFragment receives its dependencies.
 */
package tv.standard.nebula.profile.settings.view.fragments;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
