/*
 * Declares one method that receives an ExoDownloadVideoService for injection.
 */
package tv.standard.nebula.videos.shared.services;

public interface ExoDownloadVideoService_GeneratedInjector {
  void injectExoDownloadVideoService(ExoDownloadVideoService exoDownloadVideoService);
}
