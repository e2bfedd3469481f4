/*
 * Builds a FeaturedFeedViewModel that needs a FeaturedPagesState known only at the call site, plus
 * a FeaturedPagesRepository from the provider. Because get takes that state, the class does not
 * implement Factory. FeaturedFeedViewModel_Factory_Impl exposes it through
 * FeaturedFeedViewModel.Factory instead.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository;

public final class FeaturedFeedViewModel_Factory {
  private final Provider<FeaturedPagesRepository> repositoryProvider;

  public FeaturedFeedViewModel_Factory(Provider<FeaturedPagesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The caller's initialState goes to the constructor untouched, and the repository provider is
   * read once per call.
   */
  public FeaturedFeedViewModel get(FeaturedPagesState initialState) {
    return newInstance(initialState, repositoryProvider.get());
  }

  public static FeaturedFeedViewModel_Factory create(
      Provider<FeaturedPagesRepository> repositoryProvider) {
    return new FeaturedFeedViewModel_Factory(repositoryProvider);
  }

  public static FeaturedFeedViewModel newInstance(FeaturedPagesState initialState,
      FeaturedPagesRepository repository) {
    return new FeaturedFeedViewModel(initialState, repository);
  }
}
