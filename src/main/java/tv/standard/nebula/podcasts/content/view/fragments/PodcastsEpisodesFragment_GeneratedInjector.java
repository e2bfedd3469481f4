/*
 * Declares one method that takes a PodcastsEpisodesFragment and fills its injected fields.
 */
package tv.standard.nebula.podcasts.content.view.fragments;

public interface PodcastsEpisodesFragment_GeneratedInjector {
  void injectPodcastsEpisodesFragment(PodcastsEpisodesFragment podcastsEpisodesFragment);
}
