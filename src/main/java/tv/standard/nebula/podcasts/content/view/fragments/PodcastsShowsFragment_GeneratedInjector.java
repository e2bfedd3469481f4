/*
 * Declares one method that takes a PodcastsShowsFragment and fills its injected fields.
 */
package tv.standard.nebula.podcasts.content.view.fragments;

public interface PodcastsShowsFragment_GeneratedInjector {
  void injectPodcastsShowsFragment(PodcastsShowsFragment podcastsShowsFragment);
}
