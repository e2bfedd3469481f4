/*
 * Builds DefaultPlansRepository instances for Dagger from five providers: the IAP API, the auth
 * manager, the auth content repository, the preference manager and the purchase linker. The
 * constructor and create only store the providers. Each get() call reads every provider and passes
 * the values in a fixed order to newInstance, which calls the repository constructor. Whether two
 * repositories share a dependency depends on how each provider is scoped, not on this class.
 */
package tv.standard.nebula.iap.plans.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.data.AuthContentRepository;
import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.iap.shared.data.remote.IAPApi;
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker;

public final class DefaultPlansRepository_Factory implements Factory<DefaultPlansRepository> {
  private final Provider<IAPApi> apiProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthContentRepository> authContentRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider;

  public DefaultPlansRepository_Factory(Provider<IAPApi> apiProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthContentRepository> authContentRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider) {
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
    this.authContentRepositoryProvider = authContentRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.iapPurchaseLinkerProvider = iapPurchaseLinkerProvider;
  }

  @Override
  public DefaultPlansRepository get() {
    // A new repository is built on every call. The providers are read left to right in argument
    // order, so if one throws, construction stops before the later providers are asked.
    return newInstance(apiProvider.get(), authManagerProvider.get(), authContentRepositoryProvider.get(), preferenceManagerProvider.get(), iapPurchaseLinkerProvider.get());
  }

  /**
   * This static entry point only wraps the providers; no dependency is resolved until get() runs.
   */
  public static DefaultPlansRepository_Factory create(Provider<IAPApi> apiProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthContentRepository> authContentRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider) {
    return new DefaultPlansRepository_Factory(apiProvider, authManagerProvider, authContentRepositoryProvider, preferenceManagerProvider, iapPurchaseLinkerProvider);
  }

  /**
   * Serves callers that already hold the dependencies, including get() above. The argument order
   * must match the DefaultPlansRepository constructor exactly.
   */
  public static DefaultPlansRepository newInstance(IAPApi api, AuthManager authManager,
      AuthContentRepository authContentRepository, PreferenceManager preferenceManager,
      IAPPurchaseLinker iapPurchaseLinker) {
    return new DefaultPlansRepository(api, authManager, authContentRepository, preferenceManager, iapPurchaseLinker);
  }
}
