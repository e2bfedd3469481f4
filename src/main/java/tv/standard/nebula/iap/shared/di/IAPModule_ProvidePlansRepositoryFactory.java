/*
 * Dagger factory for the PlansRepository binding. get() takes the IAP API, the auth manager, the
 * auth content repository, the preference manager and the purchase linker from their providers. It
 * passes them to the static providePlansRepository, which forwards them to the module method in
 * that order and rejects a null result. create() only forwards to the constructor, and the static
 * method can be called with ready arguments.
 */
package tv.standard.nebula.iap.shared.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.data.AuthContentRepository;
import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.iap.plans.domain.repositories.PlansRepository;
import tv.standard.nebula.iap.shared.data.remote.IAPApi;
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker;

/**
 * IAPModule is a Kotlin object, so providePlansRepository is called on its INSTANCE; the factory
 * holds only the providers of the method's arguments.
 */
public final class IAPModule_ProvidePlansRepositoryFactory implements Factory<PlansRepository> {
  private final Provider<IAPApi> apiProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * This provider supplies an AuthContentRepository, which becomes the repository argument of
   * providePlansRepository.
   */
  private final Provider<AuthContentRepository> repositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider;

  public IAPModule_ProvidePlansRepositoryFactory(Provider<IAPApi> apiProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthContentRepository> repositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider) {
    this.apiProvider = apiProvider;
    this.authManagerProvider = authManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.iapPurchaseLinkerProvider = iapPurchaseLinkerProvider;
  }

  @Override
  public PlansRepository get() {
    // The providers are asked left to right on every get(); one that throws stops the build before
    // the module method runs.
    return providePlansRepository(apiProvider.get(), authManagerProvider.get(), repositoryProvider.get(), preferenceManagerProvider.get(), iapPurchaseLinkerProvider.get());
  }

  public static IAPModule_ProvidePlansRepositoryFactory create(Provider<IAPApi> apiProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthContentRepository> repositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IAPPurchaseLinker> iapPurchaseLinkerProvider) {
    return new IAPModule_ProvidePlansRepositoryFactory(apiProvider, authManagerProvider, repositoryProvider, preferenceManagerProvider, iapPurchaseLinkerProvider);
  }

  public static PlansRepository providePlansRepository(IAPApi api, AuthManager authManager,
      AuthContentRepository repository, PreferenceManager preferenceManager,
      IAPPurchaseLinker iapPurchaseLinker) {
    // The five argument types all differ, so a swapped order fails to compile; a null result
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(IAPModule.INSTANCE.providePlansRepository(api, authManager, repository, preferenceManager, iapPurchaseLinker));
  }
}
