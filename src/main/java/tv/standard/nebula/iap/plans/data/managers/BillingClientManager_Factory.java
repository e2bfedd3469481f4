/*
 * Builds BillingClientManager instances for Dagger. get() reads a Context from the held provider
 * and passes it to newInstance, which calls the constructor. create wraps a provider in a new
 * factory. The factory keeps no built manager, so every get() constructs a new one.
 */
package tv.standard.nebula.iap.plans.data.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientManager_Factory implements Factory<BillingClientManager> {
  private final Provider<Context> contextProvider;

  public BillingClientManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientManager get() {
    return newInstance(contextProvider.get());
  }

  public static BillingClientManager_Factory create(Provider<Context> contextProvider) {
    return new BillingClientManager_Factory(contextProvider);
  }

  public static BillingClientManager newInstance(Context context) {
    return new BillingClientManager(context);
  }
}
