/*
 * Supplies the LibraryRepository interface to Dagger. get() pulls a LibraryApi and a ContentCache
 * from their providers and passes both to HiltLibraryModule.INSTANCE.provideLibraryRepository via
 * the static method. This factory takes the same two inputs as DefaultLibraryRepository_Factory,
 * but the module, not this class, decides which repository object is returned.
 */
package tv.standard.nebula.content.library.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.library.date.repositories.api.LibraryApi;
import tv.standard.nebula.content.library.domain.repositories.LibraryRepository;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class HiltLibraryModule_ProvideLibraryRepositoryFactory implements Factory<LibraryRepository> {
  private final Provider<LibraryApi> apiProvider;

  private final Provider<ContentCache> contentCacheProvider;

  public HiltLibraryModule_ProvideLibraryRepositoryFactory(Provider<LibraryApi> apiProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.apiProvider = apiProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public LibraryRepository get() {
    // The API value is requested before the cache value, matching the module method's parameter
    // order.
    return provideLibraryRepository(apiProvider.get(), contentCacheProvider.get());
  }

  public static HiltLibraryModule_ProvideLibraryRepositoryFactory create(
      Provider<LibraryApi> apiProvider, Provider<ContentCache> contentCacheProvider) {
    return new HiltLibraryModule_ProvideLibraryRepositoryFactory(apiProvider, contentCacheProvider);
  }

  public static LibraryRepository provideLibraryRepository(LibraryApi api,
      ContentCache contentCache) {
    // The precondition check rejects a null repository from the module with an exception at
    // provision time.
    return Preconditions.checkNotNullFromProvides(HiltLibraryModule.INSTANCE.provideLibraryRepository(api, contentCache));
  }
}
