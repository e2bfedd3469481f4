/*
 * Supplies a CreditsApi to the Dagger graph by taking a Retrofit from its provider and passing it
 * to CreditsModule.provideCreditsApi, whose result must be non-null.
 */
package tv.standard.nebula.profile.about.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.profile.about.data.remote.api.CreditsApi;

public final class CreditsModule_ProvideCreditsApiFactory implements Factory<CreditsApi> {
  private final CreditsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CreditsModule_ProvideCreditsApiFactory(CreditsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditsApi get() {
    // Each call asks retrofitProvider again, so that provider's scope decides whether the same
    // Retrofit is reused.
    return provideCreditsApi(module, retrofitProvider.get());
  }

  public static CreditsModule_ProvideCreditsApiFactory create(CreditsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CreditsModule_ProvideCreditsApiFactory(module, retrofitProvider);
  }

  public static CreditsApi provideCreditsApi(CreditsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditsApi(retrofit));
  }
}
