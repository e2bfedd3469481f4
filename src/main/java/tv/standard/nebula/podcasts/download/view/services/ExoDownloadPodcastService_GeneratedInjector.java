/*
 * Declares the single hook that injects dependencies into ExoDownloadPodcastService.
 */
package tv.standard.nebula.podcasts.download.view.services;

public interface ExoDownloadPodcastService_GeneratedInjector {
  void injectExoDownloadPodcastService(ExoDownloadPodcastService exoDownloadPodcastService);
}
