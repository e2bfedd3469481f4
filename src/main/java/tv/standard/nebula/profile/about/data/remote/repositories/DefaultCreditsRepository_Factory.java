/*
 * Builds DefaultCreditsRepository from three providers: the credits API, a Mapper typed from
 * CreditRowResponse to Credits, and a CoroutineDispatcher. The constructor and create only store
 * the providers. get() resolves all three and passes them to newInstance, which calls the
 * repository constructor with them in that argument order.
 */
package tv.standard.nebula.profile.about.data.remote.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.standard.nebula.core.domain.repositories.Mapper;
import tv.standard.nebula.profile.about.data.remote.api.CreditsApi;
import tv.standard.nebula.profile.about.data.remote.responses.CreditRowResponse;
import tv.standard.nebula.profile.about.domain.models.Credits;

public final class DefaultCreditsRepository_Factory implements Factory<DefaultCreditsRepository> {
  private final Provider<CreditsApi> creditsApiProvider;

  private final Provider<Mapper<CreditRowResponse, Credits>> mapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DefaultCreditsRepository_Factory(Provider<CreditsApi> creditsApiProvider,
      Provider<Mapper<CreditRowResponse, Credits>> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.creditsApiProvider = creditsApiProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DefaultCreditsRepository get() {
    // Resolves the providers on each call, in the order API, mapper, dispatcher, so every get()
    // yields a new repository built from whatever each provider returns at that moment.
    return newInstance(creditsApiProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  public static DefaultCreditsRepository_Factory create(Provider<CreditsApi> creditsApiProvider,
      Provider<Mapper<CreditRowResponse, Credits>> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DefaultCreditsRepository_Factory(creditsApiProvider, mapperProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the repository from values already in hand, skipping the providers.
   */
  public static DefaultCreditsRepository newInstance(CreditsApi creditsApi,
      Mapper<CreditRowResponse, Credits> mapper, CoroutineDispatcher dispatcher) {
    return new DefaultCreditsRepository(creditsApi, mapper, dispatcher);
  }
}
