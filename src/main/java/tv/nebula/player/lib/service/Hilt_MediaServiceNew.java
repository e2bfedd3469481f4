/*
 * Creates the service component manager lazily; inject asks it for the generated component, casts
 * that to MediaServiceNew_GeneratedInjector and fills this service's fields once per instance.
 */
package tv.nebula.player.lib.service;

import androidx.annotation.CallSuper;
import androidx.media3.session.MediaSessionService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that MediaServiceNew extends in place of MediaSessionService. The platform creates the
 * service, so its fields are filled through MediaServiceNew_GeneratedInjector at the start of
 * onCreate, before MediaSessionService's own onCreate reads them.
 */
public abstract class Hilt_MediaServiceNew extends MediaSessionService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MediaServiceNew() {
    super();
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two racing threads create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injection call, so later calls do nothing, even if this one
    // threw.
    if (!injected) {
      injected = true;
      ((MediaServiceNew_GeneratedInjector) this.generatedComponent()).injectMediaServiceNew(UnsafeCasts.<MediaServiceNew>unsafeCast(this));
    }
  }
}
