/*
 * Links a messaging service to Hilt's service component. inject() gets the component from a lazily
 * created ServiceComponentManager and passes this service to it. The injected flag limits this to
 * once per instance. The manager is created under a private lock with a double check, so threads
 * racing on first use share one manager.
 */
package tv.standard.nebula.app;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that NebulaFirebaseMessagingService extends in place of FirebaseMessagingService. The
 * platform creates the service, so its fields are filled through
 * NebulaFirebaseMessagingService_GeneratedInjector at the start of onCreate, before
 * FirebaseMessagingService's own onCreate reads them.
 */
public abstract class Hilt_NebulaFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that reads it outside the lock sees either null or a fully built
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_NebulaFirebaseMessagingService() {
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
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set first, so a repeated onCreate or a direct second call leaves the fields as they are.
    if (!injected) {
      injected = true;
      ((NebulaFirebaseMessagingService_GeneratedInjector) this.generatedComponent()).injectNebulaFirebaseMessagingService(UnsafeCasts.<NebulaFirebaseMessagingService>unsafeCast(this));
    }
  }
}
