/*
 * Supplies a HeroDestinationApi by passing a Retrofit from its provider to the provides method on
 * HeroModule's static INSTANCE. No module object is injected, so the factory holds only the
 * Retrofit provider.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.data.remote.api.HeroDestinationApi;

public final class HeroModule_ProvideHeroDestinationApiFactory implements Factory<HeroDestinationApi> {
  private final Provider<Retrofit> retrofitProvider;

  public HeroModule_ProvideHeroDestinationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HeroDestinationApi get() {
    return provideHeroDestinationApi(retrofitProvider.get());
  }

  public static HeroModule_ProvideHeroDestinationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HeroModule_ProvideHeroDestinationApiFactory(retrofitProvider);
  }

  public static HeroDestinationApi provideHeroDestinationApi(Retrofit retrofit) {
    // A null from the module method raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(HeroModule.INSTANCE.provideHeroDestinationApi(retrofit));
  }
}
