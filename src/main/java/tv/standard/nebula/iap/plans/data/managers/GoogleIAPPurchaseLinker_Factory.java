/*
 * Supplies GoogleIAPPurchaseLinker objects to Dagger from providers of BillingClientManager,
 * IAPApi and Gson. get() resolves the three providers on each call and passes the values through
 * newInstance to the constructor. create builds a factory around the providers. Unlike the
 * GoogleIAPManager factory, this one needs no Activity.
 */
package tv.standard.nebula.iap.plans.data.managers;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.iap.shared.data.remote.IAPApi;

public final class GoogleIAPPurchaseLinker_Factory implements Factory<GoogleIAPPurchaseLinker> {
  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<IAPApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  public GoogleIAPPurchaseLinker_Factory(
      Provider<BillingClientManager> billingClientManagerProvider, Provider<IAPApi> apiProvider,
      Provider<Gson> gsonProvider) {
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GoogleIAPPurchaseLinker get() {
    // Each call resolves the billing manager, api and gson anew. Whether this linker shares a
    // BillingClientManager with GoogleIAPManager therefore depends on that provider's scoping.
    return newInstance(billingClientManagerProvider.get(), apiProvider.get(), gsonProvider.get());
  }

  public static GoogleIAPPurchaseLinker_Factory create(
      Provider<BillingClientManager> billingClientManagerProvider, Provider<IAPApi> apiProvider,
      Provider<Gson> gsonProvider) {
    return new GoogleIAPPurchaseLinker_Factory(billingClientManagerProvider, apiProvider, gsonProvider);
  }

  /**
   * Builds a linker directly from ready dependencies without providers, in the order
   * billingClientManager, api, gson.
   */
  public static GoogleIAPPurchaseLinker newInstance(BillingClientManager billingClientManager,
      IAPApi api, Gson gson) {
    return new GoogleIAPPurchaseLinker(billingClientManager, api, gson);
  }
}
