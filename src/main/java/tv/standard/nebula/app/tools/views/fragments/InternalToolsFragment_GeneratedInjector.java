/*
 * Declares the hook that injects dependencies into an InternalToolsFragment.
 */
package tv.standard.nebula.app.tools.views.fragments;

public interface InternalToolsFragment_GeneratedInjector {
  void injectInternalToolsFragment(InternalToolsFragment internalToolsFragment);
}
