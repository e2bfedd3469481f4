/*
 * Supplies FeaturedPagesRepository2 to the dependency graph by taking a FeaturedApi from its
 * provider and passing it to providesFeaturedFeedRepository on FeaturedPagesModule's shared
 * INSTANCE.
 */
package tv.standard.nebula.content.featured.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository2;
import tv.standard.nebula.data.remote.api.FeaturedApi;

public final class FeaturedPagesModule_ProvidesFeaturedFeedRepositoryFactory implements Factory<FeaturedPagesRepository2> {
  private final Provider<FeaturedApi> featuredApiProvider;

  public FeaturedPagesModule_ProvidesFeaturedFeedRepositoryFactory(
      Provider<FeaturedApi> featuredApiProvider) {
    this.featuredApiProvider = featuredApiProvider;
  }

  @Override
  public FeaturedPagesRepository2 get() {
    // Resolves the API on each call and caches nothing here, so every get returns whatever the
    // module method yields for that API.
    return providesFeaturedFeedRepository(featuredApiProvider.get());
  }

  public static FeaturedPagesModule_ProvidesFeaturedFeedRepositoryFactory create(
      Provider<FeaturedApi> featuredApiProvider) {
    return new FeaturedPagesModule_ProvidesFeaturedFeedRepositoryFactory(featuredApiProvider);
  }

  public static FeaturedPagesRepository2 providesFeaturedFeedRepository(FeaturedApi featuredApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(FeaturedPagesModule.INSTANCE.providesFeaturedFeedRepository(featuredApi));
  }
}
