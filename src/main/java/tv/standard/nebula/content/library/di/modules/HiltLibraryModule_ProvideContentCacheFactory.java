/*
 * Supplies a ContentCache to Dagger. get() takes a ContentDao from its provider and hands it to
 * HiltLibraryModule.INSTANCE.provideContentCache through the static method below. Direct callers
 * of that static method and requests from the graph therefore go through the same null check.
 */
package tv.standard.nebula.content.library.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class HiltLibraryModule_ProvideContentCacheFactory implements Factory<ContentCache> {
  private final Provider<ContentDao> contentDaoProvider;

  public HiltLibraryModule_ProvideContentCacheFactory(Provider<ContentDao> contentDaoProvider) {
    this.contentDaoProvider = contentDaoProvider;
  }

  @Override
  public ContentCache get() {
    return provideContentCache(contentDaoProvider.get());
  }

  public static HiltLibraryModule_ProvideContentCacheFactory create(
      Provider<ContentDao> contentDaoProvider) {
    return new HiltLibraryModule_ProvideContentCacheFactory(contentDaoProvider);
  }

  public static ContentCache provideContentCache(ContentDao contentDao) {
    // checkNotNullFromProvides throws if the module returns null, so a missing cache fails here
    // rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(HiltLibraryModule.INSTANCE.provideContentCache(contentDao));
  }
}
