/*
 * Declares the hook that injects dependencies into a FeatureFlagsFragment.
 */
package tv.standard.nebula.app.tools.views.fragments;

public interface FeatureFlagsFragment_GeneratedInjector {
  void injectFeatureFlagsFragment(FeatureFlagsFragment featureFlagsFragment);
}
