/*
 * Declares the hook through which an AboutFragment receives its injected fields.
 */
package tv.standard.nebula.profile.about.view.fragments;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
