/*
 * Builds WhereToNavigateUseCase objects for Dagger from providers of an AuthManager, a
 * PreferenceManager and an IAPPurchaseLinker. The constructor and create keep the providers
 * unresolved, so creating this factory creates none of the three dependencies. get() resolves them
 * in that order and hands them to newInstance, which calls the use case constructor.
 */
package tv.standard.nebula.auth.splash.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker;

public final class WhereToNavigateUseCase_Factory implements Factory<WhereToNavigateUseCase> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider;

  public WhereToNavigateUseCase_Factory(Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.iapPurchaseLinkerProvider = iapPurchaseLinkerProvider;
  }

  @Override
  public WhereToNavigateUseCase get() {
    // Each call asks all three providers again. Two use cases from one factory therefore share a
    // dependency only if its provider returns the same object each time.
    return newInstance(authManagerProvider.get(), preferenceManagerProvider.get(), iapPurchaseLinkerProvider.get());
  }

  public static WhereToNavigateUseCase_Factory create(
      Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider) {
    return new WhereToNavigateUseCase_Factory(authManagerProvider, preferenceManagerProvider, iapPurchaseLinkerProvider);
  }

  public static WhereToNavigateUseCase newInstance(AuthManager authManager,
      PreferenceManager preferenceManager, IAPPurchaseLinker iapPurchaseLinker) {
    return new WhereToNavigateUseCase(authManager, preferenceManager, iapPurchaseLinker);
  }
}
