/*
 * Turns CategoryModule's provideCategoryListUseCase method into a Dagger factory. get() resolves
 * the CategoryCache provider and passes the cache to the static provideCategoryListUseCase, which
 * delegates to the module's INSTANCE and checks the result.
 */
package tv.standard.nebula.videos.playlist.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache;
import tv.standard.nebula.videos.playlist.domain.usecases.CategoryListUseCase;

public final class CategoryModule_ProvideCategoryListUseCaseFactory implements Factory<CategoryListUseCase> {
  private final Provider<CategoryCache> localCategoryCacheProvider;

  public CategoryModule_ProvideCategoryListUseCaseFactory(
      Provider<CategoryCache> localCategoryCacheProvider) {
    this.localCategoryCacheProvider = localCategoryCacheProvider;
  }

  @Override
  public CategoryListUseCase get() {
    return provideCategoryListUseCase(localCategoryCacheProvider.get());
  }

  public static CategoryModule_ProvideCategoryListUseCaseFactory create(
      Provider<CategoryCache> localCategoryCacheProvider) {
    return new CategoryModule_ProvideCategoryListUseCaseFactory(localCategoryCacheProvider);
  }

  public static CategoryListUseCase provideCategoryListUseCase(CategoryCache localCategoryCache) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null use case fails at injection rather than later.
    return Preconditions.checkNotNullFromProvides(CategoryModule.INSTANCE.provideCategoryListUseCase(localCategoryCache));
  }
}
