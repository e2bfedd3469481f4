package tv.standard.nebula.profile.settings.view.fragments;

/**
 * Single entry point that receives a SettingsFragment to be injected; it declares nothing else.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
