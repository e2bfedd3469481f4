/*
 * Declares the single entry point that injects a SearchFragment's dependencies.
 */
package tv.standard.nebula.content.search.view.fragments;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
