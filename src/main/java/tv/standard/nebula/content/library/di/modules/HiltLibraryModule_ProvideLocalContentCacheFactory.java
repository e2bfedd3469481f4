/*
 * Supplies a ContentCache built by HiltLibraryModule.INSTANCE.provideLocalContentCache from a
 * ContentDao. Its signature matches the ContentCache factory above, but it calls a different
 * module method. Callers must pick the right factory for the binding they want.
 */
package tv.standard.nebula.content.library.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class HiltLibraryModule_ProvideLocalContentCacheFactory implements Factory<ContentCache> {
  private final Provider<ContentDao> contentDaoProvider;

  public HiltLibraryModule_ProvideLocalContentCacheFactory(Provider<ContentDao> contentDaoProvider) {
    this.contentDaoProvider = contentDaoProvider;
  }

  @Override
  public ContentCache get() {
    return provideLocalContentCache(contentDaoProvider.get());
  }

  public static HiltLibraryModule_ProvideLocalContentCacheFactory create(
      Provider<ContentDao> contentDaoProvider) {
    return new HiltLibraryModule_ProvideLocalContentCacheFactory(contentDaoProvider);
  }

  public static ContentCache provideLocalContentCache(ContentDao contentDao) {
    // The result passes through checkNotNullFromProvides, which throws on a null cache rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(HiltLibraryModule.INSTANCE.provideLocalContentCache(contentDao));
  }
}
