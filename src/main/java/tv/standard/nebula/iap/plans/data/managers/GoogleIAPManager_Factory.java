/*
 * Supplies GoogleIAPManager objects to Dagger from four providers: an Activity, the IAPApi client,
 * a Gson instance and a BillingClientManager. get() resolves every provider at call time and hands
 * the values to newInstance, which invokes the constructor. create is the static entry point that
 * wraps providers in a factory. The factory stores only providers and never a built manager.
 */
package tv.standard.nebula.iap.plans.data.managers;

import android.app.Activity;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.iap.shared.data.remote.IAPApi;

public final class GoogleIAPManager_Factory implements Factory<GoogleIAPManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<IAPApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public GoogleIAPManager_Factory(Provider<Activity> activityProvider, Provider<IAPApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<BillingClientManager> billingClientManagerProvider) {
    this.activityProvider = activityProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public GoogleIAPManager get() {
    // The providers are read in constructor argument order. Each call asks all four providers
    // again, so whether the Activity or BillingClientManager is shared between managers depends on
    // how those providers are scoped.
    return newInstance(activityProvider.get(), apiProvider.get(), gsonProvider.get(), billingClientManagerProvider.get());
  }

  public static GoogleIAPManager_Factory create(Provider<Activity> activityProvider,
      Provider<IAPApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new GoogleIAPManager_Factory(activityProvider, apiProvider, gsonProvider, billingClientManagerProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a manager without providers, in the
   * order activity, api, gson, billingClientManager.
   */
  public static GoogleIAPManager newInstance(Activity activity, IAPApi api, Gson gson,
      BillingClientManager billingClientManager) {
    return new GoogleIAPManager(activity, api, gson, billingClientManager);
  }
}
