/*
 * Declares a single method through which an UnauthenticatedSettingsFragment receives its
 * dependencies.
 */
package tv.standard.nebula.profile.settings.view.fragments;

public interface UnauthenticatedSettingsFragment_GeneratedInjector {
  void injectUnauthenticatedSettingsFragment(
      UnauthenticatedSettingsFragment unauthenticatedSettingsFragment);
}
