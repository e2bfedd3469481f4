/*
 * Supplies a SearchVideosUseCase that needs both a SearchRepository and a VideoCache. get()
 * fetches each from its own provider and passes them, repository first, to the static
 * provideSearchVideosUseCase, which asks the shared SearchModule instance for the use case and
 * rejects a null result.
 */
package tv.standard.nebula.content.search.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.search.domain.repositories.SearchRepository;
import tv.standard.nebula.content.search.domain.usecases.SearchVideosUseCase;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class SearchModule_ProvideSearchVideosUseCaseFactory implements Factory<SearchVideosUseCase> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<VideoCache> videoCacheProvider;

  public SearchModule_ProvideSearchVideosUseCaseFactory(
      Provider<SearchRepository> searchRepositoryProvider, Provider<VideoCache> videoCacheProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.videoCacheProvider = videoCacheProvider;
  }

  @Override
  public SearchVideosUseCase get() {
    // Both providers are queried on every call, repository before cache, and nothing is kept
    // between calls.
    return provideSearchVideosUseCase(searchRepositoryProvider.get(), videoCacheProvider.get());
  }

  public static SearchModule_ProvideSearchVideosUseCaseFactory create(
      Provider<SearchRepository> searchRepositoryProvider, Provider<VideoCache> videoCacheProvider) {
    return new SearchModule_ProvideSearchVideosUseCaseFactory(searchRepositoryProvider, videoCacheProvider);
  }

  public static SearchVideosUseCase provideSearchVideosUseCase(SearchRepository searchRepository,
      VideoCache videoCache) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchVideosUseCase(searchRepository, videoCache));
  }
}
