/*
 * Declares one method that takes a SplashFragment to inject its members.
 */
package tv.standard.nebula.auth.splash.view.activities;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
