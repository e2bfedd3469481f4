package tv.standard.nebula.classes.downloads.view.services;

/**
 * Implemented by ServiceC. The platform creates ExoDownloadLessonService, so its fields are filled
 * through this entry point rather than by a constructor.
 */
public interface ExoDownloadLessonService_GeneratedInjector {
  void injectExoDownloadLessonService(ExoDownloadLessonService exoDownloadLessonService);
}
