/*
 * Builds MyLibraryVideosViewModel instances, which need an initial state from the caller plus
 * three injected dependencies. The three providers are stored when the factory is built. Each call
 * to get pulls a value from every provider and passes them, with the state first, to newInstance,
 * which calls the view model constructor. The create method builds the same factory as the public
 * constructor.
 */
package tv.standard.nebula.content.mylibrary.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager;
import tv.standard.nebula.content.library.domain.repositories.LibraryRepository;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

/**
 * Does not implement a no-argument Factory because the state comes from the caller;
 * MyLibraryVideosViewModel_Factory_Impl wraps this class to expose it through
 * MyLibraryVideosViewModel.Factory.
 */
public final class MyLibraryVideosViewModel_Factory {
  private final Provider<VideoCache> localVideoCacheProvider;

  private final Provider<LibraryRepository> repositoryProvider;

  private final Provider<LibraryResourceManager> libraryResourceManagerProvider;

  public MyLibraryVideosViewModel_Factory(Provider<VideoCache> localVideoCacheProvider,
      Provider<LibraryRepository> repositoryProvider,
      Provider<LibraryResourceManager> libraryResourceManagerProvider) {
    this.localVideoCacheProvider = localVideoCacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.libraryResourceManagerProvider = libraryResourceManagerProvider;
  }

  public MyLibraryVideosViewModel get(MyLibraryVideosState initialState) {
    // Every call asks each provider again, so whether the cache, repository and resource manager
    // are shared between view models depends on those providers, not on this factory.
    return newInstance(initialState, localVideoCacheProvider.get(), repositoryProvider.get(), libraryResourceManagerProvider.get());
  }

  public static MyLibraryVideosViewModel_Factory create(
      Provider<VideoCache> localVideoCacheProvider,
      Provider<LibraryRepository> repositoryProvider,
      Provider<LibraryResourceManager> libraryResourceManagerProvider) {
    return new MyLibraryVideosViewModel_Factory(localVideoCacheProvider, repositoryProvider, libraryResourceManagerProvider);
  }

  public static MyLibraryVideosViewModel newInstance(MyLibraryVideosState initialState,
      VideoCache localVideoCache, LibraryRepository repository,
      LibraryResourceManager libraryResourceManager) {
    return new MyLibraryVideosViewModel(initialState, localVideoCache, repository, libraryResourceManager);
  }
}
