/*
 * Declares the one method that fills a BrowsePodcastsFragment's injected members.
 */
package tv.standard.nebula.podcasts.browse.view.fragments;

public interface BrowsePodcastsFragment_GeneratedInjector {
  void injectBrowsePodcastsFragment(BrowsePodcastsFragment browsePodcastsFragment);
}
