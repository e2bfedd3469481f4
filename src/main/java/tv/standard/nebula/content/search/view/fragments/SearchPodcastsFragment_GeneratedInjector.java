/*
 * Declares the single entry point that injects a SearchPodcastsFragment's dependencies.
 */
package tv.standard.nebula.content.search.view.fragments;

public interface SearchPodcastsFragment_GeneratedInjector {
  void injectSearchPodcastsFragment(SearchPodcastsFragment searchPodcastsFragment);
}
