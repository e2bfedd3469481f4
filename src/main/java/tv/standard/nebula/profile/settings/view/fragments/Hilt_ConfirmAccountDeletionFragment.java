/*
 * Gives a fragment its injected fields, and gives it a context and an inflater through which its
 * component is reached. Either onAttach overload first builds the wrapped context, then calls
 * inject. inject asks componentManager for the component and casts it to the generated injector
 * for this fragment. The wrapper, the flag read beside it and the injected flag are all set on the
 * first attach and kept afterwards, so attaching again does no new work.
 */
package tv.standard.nebula.profile.settings.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base that ConfirmAccountDeletionFragment extends in place of Fragment. On attach it wraps the host context
 * so that the fragment component can be found, then fills ConfirmAccountDeletionFragment's injected fields
 * once through ConfirmAccountDeletionFragment_GeneratedInjector; view models asked from this fragment go
 * through Hilt's factory.
 */
public abstract class Hilt_ConfirmAccountDeletionFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built from the unwrapped host context on the first attach and never replaced, even after
   * detach.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked null check in componentManager never sees a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so injection runs at most once per instance, whichever
   * onAttach overload fires and even if it throws.
   */
  private boolean injected = false;

  Hilt_ConfirmAccountDeletionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment re-attached to another activity would keep the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Example: a first attach to activity A builds the wrapper and injects. Re-attaching to the
    // same A passes the check above, and both calls below do nothing.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext because the overridden getContext calls this method when
      // componentContext is null, so calling it here would loop forever.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null once detached, like Fragment's own getContext, unless the FragmentGetContextFix flag is
   * turned off.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Before any attach the flag is false, so a null host context returns null above. Getting here
    // without a wrapper therefore means a host context is available to wrap.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: once set, the outer test avoids the lock, and the inner test keeps
    // racing threads from creating two managers.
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
      ((ConfirmAccountDeletionFragment_GeneratedInjector) this.generatedComponent()).injectConfirmAccountDeletionFragment(UnsafeCasts.<ConfirmAccountDeletionFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
