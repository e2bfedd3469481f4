/*
 * Supplies the DownloadServiceBridge from DownloadsModule's argument-free provider. The factory
 * holds no state, so all callers share one instance.
 */
package tv.standard.nebula.classes.downloads.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.content.DownloadServiceBridge;

/**
 * Holds no state, so create() returns one shared instance from a holder class that loads lazily.
 */
public final class DownloadsModule_ProvideExoDownloadLessonServiceFactory implements Factory<DownloadServiceBridge> {
  @Override
  public DownloadServiceBridge get() {
    return provideExoDownloadLessonService();
  }

  public static DownloadsModule_ProvideExoDownloadLessonServiceFactory create() {
    // InstanceHolder is loaded only when create() first runs, which gives one lazily built
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static DownloadServiceBridge provideExoDownloadLessonService() {
    // A null bridge from the module throws here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(DownloadsModule.INSTANCE.provideExoDownloadLessonService());
  }

  private static final class InstanceHolder {
    private static final DownloadsModule_ProvideExoDownloadLessonServiceFactory INSTANCE = new DownloadsModule_ProvideExoDownloadLessonServiceFactory();
  }
}
