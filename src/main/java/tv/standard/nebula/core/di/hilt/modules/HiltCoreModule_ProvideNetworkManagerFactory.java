/*
 * Supplies a NetworkManager to Dagger. On each get() it takes a Context from its provider and
 * passes it to HiltCoreModule's provideNetworkManager. The static method can also be called
 * directly with a context, skipping the provider.
 */
package tv.standard.nebula.core.di.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.managers.NetworkManager;

public final class HiltCoreModule_ProvideNetworkManagerFactory implements Factory<NetworkManager> {
  private final Provider<Context> contextProvider;

  public HiltCoreModule_ProvideNetworkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkManager get() {
    return provideNetworkManager(contextProvider.get());
  }

  public static HiltCoreModule_ProvideNetworkManagerFactory create(
      Provider<Context> contextProvider) {
    return new HiltCoreModule_ProvideNetworkManagerFactory(contextProvider);
  }

  public static NetworkManager provideNetworkManager(Context context) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers never get a null NetworkManager.
    return Preconditions.checkNotNullFromProvides(HiltCoreModule.INSTANCE.provideNetworkManager(context));
  }
}
