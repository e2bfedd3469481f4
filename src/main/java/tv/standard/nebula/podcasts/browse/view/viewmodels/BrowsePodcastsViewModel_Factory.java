/*
 * Builds BrowsePodcastsViewModel objects: get() pulls a CategoryListUseCase from the held provider
 * and passes it to newInstance, which calls the constructor. create() only wraps the provider, and
 * callers that already hold a use case can call newInstance directly.
 */
package tv.standard.nebula.podcasts.browse.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.usecases.CategoryListUseCase;

public final class BrowsePodcastsViewModel_Factory implements Factory<BrowsePodcastsViewModel> {
  private final Provider<CategoryListUseCase> getCategoriesUseCaseProvider;

  public BrowsePodcastsViewModel_Factory(
      Provider<CategoryListUseCase> getCategoriesUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
  }

  @Override
  public BrowsePodcastsViewModel get() {
    // Each call constructs a new view model; nothing is cached here.
    return newInstance(getCategoriesUseCaseProvider.get());
  }

  public static BrowsePodcastsViewModel_Factory create(
      Provider<CategoryListUseCase> getCategoriesUseCaseProvider) {
    return new BrowsePodcastsViewModel_Factory(getCategoriesUseCaseProvider);
  }

  public static BrowsePodcastsViewModel newInstance(CategoryListUseCase getCategoriesUseCase) {
    return new BrowsePodcastsViewModel(getCategoriesUseCase);
  }
}
