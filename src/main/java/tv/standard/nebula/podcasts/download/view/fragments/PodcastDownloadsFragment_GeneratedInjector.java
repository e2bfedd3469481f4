/*
 * Declares the hook a component implements to fill PodcastDownloadsFragment's injected fields.
 */
package tv.standard.nebula.podcasts.download.view.fragments;

public interface PodcastDownloadsFragment_GeneratedInjector {
  void injectPodcastDownloadsFragment(PodcastDownloadsFragment podcastDownloadsFragment);
}
