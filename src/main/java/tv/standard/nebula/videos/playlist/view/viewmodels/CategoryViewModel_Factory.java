/*
 * Builds CategoryViewModel objects for Dagger, pulling a GetCategoryFromSlugUseCase from its
 * provider on each get. The value goes to newInstance, which calls the constructor.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.usecases.GetCategoryFromSlugUseCase;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<GetCategoryFromSlugUseCase> categoryUseCaseProvider;

  public CategoryViewModel_Factory(Provider<GetCategoryFromSlugUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The provider is called again for each view model, so the use case is shared only if its
    // binding returns the same object.
    return newInstance(categoryUseCaseProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<GetCategoryFromSlugUseCase> categoryUseCaseProvider) {
    return new CategoryViewModel_Factory(categoryUseCaseProvider);
  }

  public static CategoryViewModel newInstance(GetCategoryFromSlugUseCase categoryUseCase) {
    return new CategoryViewModel(categoryUseCase);
  }
}
