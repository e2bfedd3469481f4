/*
 * Lets ExoDownloadPodcastService take injected fields. The component manager is created lazily
 * under a lock, and the injected flag makes the injection in onCreate run only once.
 */
package tv.standard.nebula.podcasts.download.view.services;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.nebula.player.downloads.lib.service.MediaDownloadService;

/**
 * Base that ExoDownloadPodcastService extends in place of MediaDownloadService. The platform
 * creates the service, so its fields are filled through ExoDownloadPodcastService_GeneratedInjector
 * at the start of onCreate, before MediaDownloadService's own onCreate reads them.
 */
public abstract class Hilt_ExoDownloadPodcastService extends MediaDownloadService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager sees only a fully built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ExoDownloadPodcastService(int serviceChannel) {
    // The channel value goes straight to MediaDownloadService.
    super(serviceChannel);
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked: the recheck under the lock keeps two threads that both saw null from making
    // two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs and never cleared, so a repeated onCreate does not inject
      // again.
      injected = true;
      ((ExoDownloadPodcastService_GeneratedInjector) this.generatedComponent()).injectExoDownloadPodcastService(UnsafeCasts.<ExoDownloadPodcastService>unsafeCast(this));
    }
  }
}
