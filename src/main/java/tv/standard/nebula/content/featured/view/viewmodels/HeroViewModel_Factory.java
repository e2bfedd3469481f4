/*
 * Creates HeroViewModel for Dagger. The factory keeps a repository provider, and each get() call
 * resolves it and passes the result to newInstance, which runs the constructor. create() only
 * wraps a provider.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.common.domain.repositories.HeroDestinationRepository;

public final class HeroViewModel_Factory implements Factory<HeroViewModel> {
  private final Provider<HeroDestinationRepository> heroDestinationRepositoryProvider;

  public HeroViewModel_Factory(
      Provider<HeroDestinationRepository> heroDestinationRepositoryProvider) {
    this.heroDestinationRepositoryProvider = heroDestinationRepositoryProvider;
  }

  @Override
  public HeroViewModel get() {
    // The provider is called on every get(), so whether view models share one repository depends
    // on how that provider is scoped.
    return newInstance(heroDestinationRepositoryProvider.get());
  }

  public static HeroViewModel_Factory create(
      Provider<HeroDestinationRepository> heroDestinationRepositoryProvider) {
    return new HeroViewModel_Factory(heroDestinationRepositoryProvider);
  }

  public static HeroViewModel newInstance(HeroDestinationRepository heroDestinationRepository) {
    return new HeroViewModel(heroDestinationRepository);
  }
}
