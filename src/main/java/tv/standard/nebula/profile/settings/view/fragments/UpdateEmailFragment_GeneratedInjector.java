/*
 * Declares a single method through which an UpdateEmailFragment receives its dependencies.
 */
package tv.standard.nebula.profile.settings.view.fragments;

public interface UpdateEmailFragment_GeneratedInjector {
  void injectUpdateEmailFragment(UpdateEmailFragment updateEmailFragment);
}
