/*
 * Dagger factory that builds an IAPPurchaseLinker from an IAPApi, a Gson instance and a
 * BillingClientManager. get() resolves the three providers on every call and passes the values to
 * the static providesIAPPurchaseLinker. That method forwards them to the module object and rejects
 * a null result. create() and the static method let callers either keep a factory or call the
 * provider method directly.
 */
package tv.standard.nebula.iap.shared.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.iap.plans.data.managers.BillingClientManager;
import tv.standard.nebula.iap.shared.data.remote.IAPApi;
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker;

/**
 * IAPPurchaseLinkerModule is a Kotlin object, so providesIAPPurchaseLinker is called on its
 * INSTANCE; the factory holds only the providers of the method's arguments.
 */
public final class IAPPurchaseLinkerModule_ProvidesIAPPurchaseLinkerFactory implements Factory<IAPPurchaseLinker> {
  private final Provider<IAPApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public IAPPurchaseLinkerModule_ProvidesIAPPurchaseLinkerFactory(Provider<IAPApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<BillingClientManager> billingClientManagerProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public IAPPurchaseLinker get() {
    // Arguments go in the module method's order: api, gson, billingClientManager. Nothing is
    // cached, so each call reaches the module again.
    return providesIAPPurchaseLinker(apiProvider.get(), gsonProvider.get(), billingClientManagerProvider.get());
  }

  public static IAPPurchaseLinkerModule_ProvidesIAPPurchaseLinkerFactory create(Provider<IAPApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<BillingClientManager> billingClientManagerProvider) {
    return new IAPPurchaseLinkerModule_ProvidesIAPPurchaseLinkerFactory(apiProvider, gsonProvider, billingClientManagerProvider);
  }

  public static IAPPurchaseLinker providesIAPPurchaseLinker(IAPApi api, Gson gson,
      BillingClientManager billingClientManager) {
    // A null linker throws NullPointerException here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(IAPPurchaseLinkerModule.INSTANCE.providesIAPPurchaseLinker(api, gson, billingClientManager));
  }
}
