/*
 * The download service's injection works as follows: a component manager is built lazily, and
 * inject casts its component to the generated injector to fill the subclass's fields.
 * generatedComponent builds the manager on its first call, so inject never runs without one.
 */
package tv.standard.nebula.videos.shared.services;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import tv.nebula.player.downloads.lib.service.MediaDownloadService;

/**
 * Base that ExoDownloadVideoService extends in place of MediaDownloadService. The platform creates
 * the service, so its fields are filled through ExoDownloadVideoService_GeneratedInjector at the
 * start of onCreate, before MediaDownloadService's own onCreate reads them.
 */
public abstract class Hilt_ExoDownloadVideoService extends MediaDownloadService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager assigned under the lock is seen by threads that read it without locking.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ExoDownloadVideoService(int serviceChannel) {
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
    // The lock is taken only while the field is null, and the second check inside it ensures only
    // one manager is ever assigned, even if two threads arrive together.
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
    // The flag turns later calls into no-ops, so the fields are injected at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((ExoDownloadVideoService_GeneratedInjector) this.generatedComponent()).injectExoDownloadVideoService(UnsafeCasts.<ExoDownloadVideoService>unsafeCast(this));
    }
  }
}
