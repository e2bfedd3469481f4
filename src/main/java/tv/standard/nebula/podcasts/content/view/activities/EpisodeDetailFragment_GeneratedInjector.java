/*
 * Declares a single method that injects dependencies into an EpisodeDetailFragment.
 */
package tv.standard.nebula.podcasts.content.view.activities;

public interface EpisodeDetailFragment_GeneratedInjector {
  void injectEpisodeDetailFragment(EpisodeDetailFragment episodeDetailFragment);
}
