/*
 * Builds BrowseViewModel instances for dependency injection. get() pulls a CategoryListUseCase
 * from the stored provider on each call and passes it to newInstance, the single place the
 * constructor is called. create only wraps a provider, so nothing is resolved until get() runs.
 */
package tv.standard.nebula.videos.browse.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.usecases.CategoryListUseCase;

public final class BrowseViewModel_Factory implements Factory<BrowseViewModel> {
  private final Provider<CategoryListUseCase> useCaseProvider;

  public BrowseViewModel_Factory(Provider<CategoryListUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BrowseViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static BrowseViewModel_Factory create(Provider<CategoryListUseCase> useCaseProvider) {
    return new BrowseViewModel_Factory(useCaseProvider);
  }

  public static BrowseViewModel newInstance(CategoryListUseCase useCase) {
    return new BrowseViewModel(useCase);
  }
}
