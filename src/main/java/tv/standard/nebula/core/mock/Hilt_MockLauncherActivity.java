/*
 * componentManager() creates the ActivityComponentManager once, lazily, under a lock.
 * generatedComponent() and inject() both go through it. Injection runs at most once, guarded by a
 * flag. onCreate sets up the SavedStateHandleHolder after super.onCreate, and onDestroy clears it.
 */
package tv.standard.nebula.core.mock;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that MockLauncherActivity extends in place of AppCompatActivity. Its fields are injected through
 * MockLauncherActivity_GeneratedInjector as soon as a context is available, before onCreate runs, and view
 * models asked from the activity go through Hilt's factory.
 */
public abstract class Hilt_MockLauncherActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application holds no Hilt component, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * volatile lets the double-checked creation in componentManager publish the finished instance to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second or re-entrant call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_MockLauncherActivity() {
    super();
    // Registering in the constructor puts the listener in place before a context can arrive, and
    // so before onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Only when the application holds a Hilt component: the holder carries the creation extras to
   * the activity-retained component's SavedStateHandle.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid, so an existing holder keeps
      // its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Subclasses overriding onCreate must call super, or the holder is never initialised.
   */
  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists. The check
    // inside the lock stops two threads from each creating one.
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
      injected = true;
      ((MockLauncherActivity_GeneratedInjector) this.generatedComponent()).injectMockLauncherActivity(UnsafeCasts.<MockLauncherActivity>unsafeCast(this));
    }
  }

  /**
   * Wraps the superclass factory, so view models are created through Hilt's activity factory with
   * the default factory underneath.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
