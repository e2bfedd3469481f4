/*
 * Dagger factory for the IAPManager binding: get() takes a Context, an IAPApi, a Gson and a
 * BillingClientManager from their providers and passes them to the static providesIAPManager,
 * which forwards them to the module method in that order. create() only forwards to the
 * constructor, and the static method needs no factory instance.
 */
package tv.standard.nebula.iap.shared.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.iap.plans.data.managers.BillingClientManager;
import tv.standard.nebula.iap.shared.data.remote.IAPApi;
import tv.standard.nebula.iap.shared.domain.managers.IAPManager;

/**
 * IAPActivityModule is a Kotlin object, so providesIAPManager is called on its INSTANCE; the
 * factory holds only the providers of the method's arguments.
 */
public final class IAPActivityModule_ProvidesIAPManagerFactory implements Factory<IAPManager> {
  /**
   * Which Context arrives here is decided by the binding that fills this provider, not by this
   * factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IAPApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public IAPActivityModule_ProvidesIAPManagerFactory(Provider<Context> contextProvider,
      Provider<IAPApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public IAPManager get() {
    // All four providers are asked on every get(); nothing is cached here.
    return providesIAPManager(contextProvider.get(), apiProvider.get(), gsonProvider.get(), billingClientManagerProvider.get());
  }

  public static IAPActivityModule_ProvidesIAPManagerFactory create(Provider<Context> contextProvider,
      Provider<IAPApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new IAPActivityModule_ProvidesIAPManagerFactory(contextProvider, apiProvider, gsonProvider, billingClientManagerProvider);
  }

  public static IAPManager providesIAPManager(Context context, IAPApi api, Gson gson,
      BillingClientManager billingClientManager) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(IAPActivityModule.INSTANCE.providesIAPManager(context, api, gson, billingClientManager));
  }
}
