/*
 * Declares the single entry point that injects a SearchClassesFragment's dependencies.
 */
package tv.standard.nebula.content.search.view.fragments;

public interface SearchClassesFragment_GeneratedInjector {
  void injectSearchClassesFragment(
      SearchClassesFragment searchClassesFragment);
}
