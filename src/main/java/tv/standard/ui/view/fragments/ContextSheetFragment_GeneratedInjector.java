/*
 * Declares one method through which an implementation injects dependencies into a
 * ContextSheetFragment.
 */
package tv.standard.ui.view.fragments;

public interface ContextSheetFragment_GeneratedInjector {
  void injectContextSheetFragment(ContextSheetFragment contextSheetFragment);
}
