/*
 * Builds a FeaturedViewModel from a SyncManager, a LogoutUseCase and a ContentUnlinkTokenUseCase,
 * each drawn from a provider kept since construction. get() reads the three providers and passes
 * their values to newInstance, which only calls the constructor. create() is a static shortcut for
 * building the factory. Every get() returns a new view model even when the providers hand back
 * shared objects.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.content.common.domain.managers.SyncManager;
import tv.standard.nebula.content.common.domain.usecases.ContentUnlinkTokenUseCase;

public final class FeaturedViewModel_Factory implements Factory<FeaturedViewModel> {
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ContentUnlinkTokenUseCase> contentUnlinkTokenUseCaseProvider;

  public FeaturedViewModel_Factory(Provider<SyncManager> syncManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ContentUnlinkTokenUseCase> contentUnlinkTokenUseCaseProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.contentUnlinkTokenUseCaseProvider = contentUnlinkTokenUseCaseProvider;
  }

  @Override
  public FeaturedViewModel get() {
    // Providers are read left to right, once per call. If one throws, construction never starts.
    return newInstance(syncManagerProvider.get(), logoutUseCaseProvider.get(), contentUnlinkTokenUseCaseProvider.get());
  }

  /**
   * The three parameter types are distinct, so mixing up the arguments fails at compile time.
   */
  public static FeaturedViewModel_Factory create(Provider<SyncManager> syncManagerProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ContentUnlinkTokenUseCase> contentUnlinkTokenUseCaseProvider) {
    return new FeaturedViewModel_Factory(syncManagerProvider, logoutUseCaseProvider, contentUnlinkTokenUseCaseProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model directly, bypassing
   * providers.
   */
  public static FeaturedViewModel newInstance(SyncManager syncManager,
      LogoutUseCase logoutUseCase, ContentUnlinkTokenUseCase contentUnlinkTokenUseCase) {
    return new FeaturedViewModel(syncManager, logoutUseCase, contentUnlinkTokenUseCase);
  }
}
