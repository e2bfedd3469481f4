/*
 * Builds MainViewModel from a preference manager, a push token use case and a hero destination
 * repository, each read from its own provider. get fetches all three and passes them to
 * newInstance. newInstance is the only place the constructor is called, so a change to the view
 * model's constructor needs a matching change to both methods.
 */
package tv.standard.nebula.main.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.common.domain.repositories.HeroDestinationRepository;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.main.domain.usecases.PushTokenUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PushTokenUseCase> pushTokenUseCaseProvider;

  private final Provider<HeroDestinationRepository> destinationRepositoryProvider;

  public MainViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PushTokenUseCase> pushTokenUseCaseProvider,
      Provider<HeroDestinationRepository> destinationRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.pushTokenUseCaseProvider = pushTokenUseCaseProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read left to right on every call, so each get yields a new view model. If one
    // provider throws, no view model is built and the later providers are not asked.
    return newInstance(preferenceManagerProvider.get(), pushTokenUseCaseProvider.get(), destinationRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PushTokenUseCase> pushTokenUseCaseProvider,
      Provider<HeroDestinationRepository> destinationRepositoryProvider) {
    return new MainViewModel_Factory(preferenceManagerProvider, pushTokenUseCaseProvider, destinationRepositoryProvider);
  }

  // Takes ready values instead of providers, for callers that already hold them.
  public static MainViewModel newInstance(PreferenceManager preferenceManager,
      PushTokenUseCase pushTokenUseCase, HeroDestinationRepository destinationRepository) {
    return new MainViewModel(preferenceManager, pushTokenUseCase, destinationRepository);
  }
}
