/*
 * Builds FeaturedPagesRepository for the dependency graph from a FeaturedApi and a
 * CoroutineDispatcher, each held as a Provider and resolved only when get runs.
 */
package tv.standard.nebula.content.featured.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import tv.standard.nebula.data.remote.api.FeaturedApi;

public final class FeaturedPagesRepository_Factory implements Factory<FeaturedPagesRepository> {
  private final Provider<FeaturedApi> featuredApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeaturedPagesRepository_Factory(Provider<FeaturedApi> featuredApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.featuredApiProvider = featuredApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FeaturedPagesRepository get() {
    // Both providers are read on every call, and each call constructs a new repository.
    return newInstance(featuredApiProvider.get(), dispatcherProvider.get());
  }

  public static FeaturedPagesRepository_Factory create(Provider<FeaturedApi> featuredApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeaturedPagesRepository_Factory(featuredApiProvider, dispatcherProvider);
  }

  public static FeaturedPagesRepository newInstance(FeaturedApi featuredApi,
      CoroutineDispatcher dispatcher) {
    // Direct constructor call for callers that already hold both values.
    return new FeaturedPagesRepository(featuredApi, dispatcher);
  }
}
