/*
 * Supplies FeaturedPagesRepository to the dependency graph by taking a FeaturedApi from its
 * provider and passing it to providesFeaturedFeedRepository on FeaturedFeedModule's shared
 * INSTANCE.
 */
package tv.standard.nebula.content.featured.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository;
import tv.standard.nebula.data.remote.api.FeaturedApi;

public final class FeaturedFeedModule_ProvidesFeaturedFeedRepositoryFactory implements Factory<FeaturedPagesRepository> {
  private final Provider<FeaturedApi> featuredApiProvider;

  public FeaturedFeedModule_ProvidesFeaturedFeedRepositoryFactory(
      Provider<FeaturedApi> featuredApiProvider) {
    this.featuredApiProvider = featuredApiProvider;
  }

  @Override
  public FeaturedPagesRepository get() {
    // Resolves the API on each call and caches nothing here, so every get returns whatever the
    // module method yields for that API.
    return providesFeaturedFeedRepository(featuredApiProvider.get());
  }

  public static FeaturedFeedModule_ProvidesFeaturedFeedRepositoryFactory create(
      Provider<FeaturedApi> featuredApiProvider) {
    return new FeaturedFeedModule_ProvidesFeaturedFeedRepositoryFactory(featuredApiProvider);
  }

  public static FeaturedPagesRepository providesFeaturedFeedRepository(FeaturedApi featuredApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(FeaturedFeedModule.INSTANCE.providesFeaturedFeedRepository(featuredApi));
  }
}
