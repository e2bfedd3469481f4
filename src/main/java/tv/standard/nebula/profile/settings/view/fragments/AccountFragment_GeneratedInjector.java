/*
 * Declares a single method through which an AccountFragment receives its dependencies.
 */
package tv.standard.nebula.profile.settings.view.fragments;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
