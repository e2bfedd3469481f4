/*
 * Declares the single entry point that injects a SearchVideosFragment's dependencies.
 */
package tv.standard.nebula.content.search.view.fragments;

public interface SearchVideosFragment_GeneratedInjector {
  void injectSearchVideosFragment(SearchVideosFragment searchVideosFragment);
}
