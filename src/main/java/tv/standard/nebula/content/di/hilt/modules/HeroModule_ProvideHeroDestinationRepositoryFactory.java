/*
 * Supplies a HeroDestinationRepository by taking a HeroDestinationApi from its provider and
 * passing it to HeroModule.INSTANCE.provideHeroDestinationRepository. No module instance is passed
 * in, because the static INSTANCE is used. The API is only resolved when get() runs, and each
 * get() repeats both the lookup and the module call.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.domain.repositories.HeroDestinationRepository;
import tv.standard.nebula.data.remote.api.HeroDestinationApi;

public final class HeroModule_ProvideHeroDestinationRepositoryFactory implements Factory<HeroDestinationRepository> {
  private final Provider<HeroDestinationApi> heroDestinationApiProvider;

  public HeroModule_ProvideHeroDestinationRepositoryFactory(
      Provider<HeroDestinationApi> heroDestinationApiProvider) {
    this.heroDestinationApiProvider = heroDestinationApiProvider;
  }

  @Override
  public HeroDestinationRepository get() {
    return provideHeroDestinationRepository(heroDestinationApiProvider.get());
  }

  public static HeroModule_ProvideHeroDestinationRepositoryFactory create(
      Provider<HeroDestinationApi> heroDestinationApiProvider) {
    return new HeroModule_ProvideHeroDestinationRepositoryFactory(heroDestinationApiProvider);
  }

  public static HeroDestinationRepository provideHeroDestinationRepository(
      HeroDestinationApi heroDestinationApi) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(HeroModule.INSTANCE.provideHeroDestinationRepository(heroDestinationApi));
  }
}
