/*
 * Declares a single method that injects dependencies into a PodcastDetailFragment.
 */
package tv.standard.nebula.podcasts.content.view.activities;

public interface PodcastDetailFragment_GeneratedInjector {
  void injectPodcastDetailFragment(PodcastDetailFragment podcastDetailFragment);
}
