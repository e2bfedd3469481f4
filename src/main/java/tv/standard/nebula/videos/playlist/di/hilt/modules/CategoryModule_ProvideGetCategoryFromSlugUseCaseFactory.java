/*
 * Wraps CategoryModule's provideGetCategoryFromSlugUseCase as a Dagger factory. Each get() takes a
 * CategoryCache from the stored provider and builds the use case through the static helper, which
 * callers already holding a cache can also use directly.
 */
package tv.standard.nebula.videos.playlist.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache;
import tv.standard.nebula.videos.playlist.domain.usecases.GetCategoryFromSlugUseCase;

public final class CategoryModule_ProvideGetCategoryFromSlugUseCaseFactory implements Factory<GetCategoryFromSlugUseCase> {
  private final Provider<CategoryCache> localCategoryCacheProvider;

  public CategoryModule_ProvideGetCategoryFromSlugUseCaseFactory(
      Provider<CategoryCache> localCategoryCacheProvider) {
    this.localCategoryCacheProvider = localCategoryCacheProvider;
  }

  @Override
  public GetCategoryFromSlugUseCase get() {
    return provideGetCategoryFromSlugUseCase(localCategoryCacheProvider.get());
  }

  public static CategoryModule_ProvideGetCategoryFromSlugUseCaseFactory create(
      Provider<CategoryCache> localCategoryCacheProvider) {
    return new CategoryModule_ProvideGetCategoryFromSlugUseCaseFactory(localCategoryCacheProvider);
  }

  public static GetCategoryFromSlugUseCase provideGetCategoryFromSlugUseCase(
      CategoryCache localCategoryCache) {
    // The module method runs on CategoryModule.INSTANCE. If it returns null,
    // checkNotNullFromProvides throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideGetCategoryFromSlugUseCase(localCategoryCache));
  }
}
