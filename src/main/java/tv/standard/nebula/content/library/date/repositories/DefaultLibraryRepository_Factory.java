/*
 * Builds DefaultLibraryRepository objects for Dagger's graph from a LibraryApi provider and a
 * ContentCache provider. get() asks each provider for a value on every call and passes both to
 * newInstance. Any sharing of those inputs therefore comes from the providers, not from this
 * class.
 */
package tv.standard.nebula.content.library.date.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.library.date.repositories.api.LibraryApi;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class DefaultLibraryRepository_Factory implements Factory<DefaultLibraryRepository> {
  private final Provider<LibraryApi> libraryApiProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public DefaultLibraryRepository_Factory(Provider<LibraryApi> libraryApiProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.libraryApiProvider = libraryApiProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public DefaultLibraryRepository get() {
    // Each call constructs a new repository; the API and cache inside it are shared only if their
    // providers return the same objects.
    return newInstance(libraryApiProvider.get(), contentCacheProvider.get());
  }

  public static DefaultLibraryRepository_Factory create(
      Provider<LibraryApi> libraryApiProvider, Provider<ContentCache> contentCacheProvider) {
    return new DefaultLibraryRepository_Factory(libraryApiProvider, contentCacheProvider);
  }

  /**
   * Static so callers can build a repository from ready-made inputs without creating the factory
   * or its providers.
   */
  public static DefaultLibraryRepository newInstance(LibraryApi libraryApi,
      ContentCache contentCache) {
    return new DefaultLibraryRepository(libraryApi, contentCache);
  }
}
