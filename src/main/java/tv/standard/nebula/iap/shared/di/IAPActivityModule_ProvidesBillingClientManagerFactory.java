package tv.standard.nebula.iap.shared.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.iap.plans.data.managers.BillingClientManager;

/**
 * IAPActivityModule is a Kotlin object, so providesBillingClientManager is called on its INSTANCE;
 * the factory holds only the providers of the method's arguments.
 */
public final class IAPActivityModule_ProvidesBillingClientManagerFactory implements Factory<BillingClientManager> {
  private final Provider<Context> contextProvider;

  public IAPActivityModule_ProvidesBillingClientManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientManager get() {
    return providesBillingClientManager(contextProvider.get());
  }

  public static IAPActivityModule_ProvidesBillingClientManagerFactory create(Provider<Context> contextProvider) {
    return new IAPActivityModule_ProvidesBillingClientManagerFactory(contextProvider);
  }

  public static BillingClientManager providesBillingClientManager(Context context) {
    return Preconditions.checkNotNullFromProvides(IAPActivityModule.INSTANCE.providesBillingClientManager(context));
  }
}
