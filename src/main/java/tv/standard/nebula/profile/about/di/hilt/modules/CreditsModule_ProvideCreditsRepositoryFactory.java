/*
 * Builds a CreditsRepository from a CreditsApi and a CreditsResponseMapper by delegating to
 * CreditsModule.provideCreditsRepository. The factory holds the module instance plus one provider
 * per dependency. Each get() resolves both providers afresh, so the graph's scoping of those
 * providers decides whether instances are shared. The static create and provideCreditsRepository
 * let callers build the factory, or call the provision directly without one.
 */
package tv.standard.nebula.profile.about.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.profile.about.data.mappers.CreditsResponseMapper;
import tv.standard.nebula.profile.about.data.remote.api.CreditsApi;
import tv.standard.nebula.profile.about.domain.repositories.CreditsRepository;

public final class CreditsModule_ProvideCreditsRepositoryFactory implements Factory<CreditsRepository> {
  private final CreditsModule module;

  private final Provider<CreditsApi> creditsApiProvider;

  private final Provider<CreditsResponseMapper> creditsResponseMapperProvider;

  public CreditsModule_ProvideCreditsRepositoryFactory(CreditsModule module,
      Provider<CreditsApi> creditsApiProvider,
      Provider<CreditsResponseMapper> creditsResponseMapperProvider) {
    this.module = module;
    this.creditsApiProvider = creditsApiProvider;
    this.creditsResponseMapperProvider = creditsResponseMapperProvider;
  }

  @Override
  public CreditsRepository get() {
    // Arguments are evaluated left to right, so the api is fetched before the mapper.
    return provideCreditsRepository(module, creditsApiProvider.get(), creditsResponseMapperProvider.get());
  }

  public static CreditsModule_ProvideCreditsRepositoryFactory create(CreditsModule module,
      Provider<CreditsApi> creditsApiProvider,
      Provider<CreditsResponseMapper> creditsResponseMapperProvider) {
    return new CreditsModule_ProvideCreditsRepositoryFactory(module, creditsApiProvider, creditsResponseMapperProvider);
  }

  public static CreditsRepository provideCreditsRepository(CreditsModule instance,
      CreditsApi creditsApi, CreditsResponseMapper creditsResponseMapper) {
    // A null from the module method is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsRepository(creditsApi, creditsResponseMapper));
  }
}
