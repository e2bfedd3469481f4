/*
 * Builds an OnboardingViewModel from an AuthManager, a FetchAllChannelsUseCase and a ContentCache,
 * each held behind its own provider. The static create stores the providers, and get reads one
 * value from each and hands them to newInstance, which calls the constructor.
 * OnboardingViewModel_HiltModules binds the view model into Hilt's view model map, and Hilt
 * obtains instances for that entry through this binding.
 */
package tv.standard.nebula.iap.onboarding.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.videos.channel.domain.usecases.FetchAllChannelsUseCase;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<FetchAllChannelsUseCase> fetchChannelsUseCaseProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public OnboardingViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<FetchAllChannelsUseCase> fetchChannelsUseCaseProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.authManagerProvider = authManagerProvider;
    this.fetchChannelsUseCaseProvider = fetchChannelsUseCaseProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A new view model is made on every call, with the providers read in constructor order.
    return newInstance(authManagerProvider.get(), fetchChannelsUseCaseProvider.get(), contentCacheProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<FetchAllChannelsUseCase> fetchChannelsUseCaseProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new OnboardingViewModel_Factory(authManagerProvider, fetchChannelsUseCaseProvider, contentCacheProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without going through any
   * provider.
   */
  public static OnboardingViewModel newInstance(AuthManager authManager,
      FetchAllChannelsUseCase fetchChannelsUseCase, ContentCache contentCache) {
    return new OnboardingViewModel(authManager, fetchChannelsUseCase, contentCache);
  }
}
