/*
 * Supplies the CategoryCache bound through ContentModule.provideRemoteCategoryCache, feeding it a
 * VideosApi taken from the injected provider. Only the static provideRemoteCategoryCache does the
 * work. get() and create() just route the module and the provider value into it, and the factory
 * holds no cached value.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.cache.CategoryCache;
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;

public final class ContentModule_ProvideRemoteCategoryCacheFactory implements Factory<CategoryCache> {
  private final ContentModule module;

  private final Provider<VideosApi> videosApiProvider;

  public ContentModule_ProvideRemoteCategoryCacheFactory(ContentModule module,
      Provider<VideosApi> videosApiProvider) {
    this.module = module;
    this.videosApiProvider = videosApiProvider;
  }

  @Override
  public CategoryCache get() {
    // The VideosApi is requested at this point, so it and its own dependencies are only built when
    // a CategoryCache is asked for.
    return provideRemoteCategoryCache(module, videosApiProvider.get());
  }

  public static ContentModule_ProvideRemoteCategoryCacheFactory create(ContentModule module,
      Provider<VideosApi> videosApiProvider) {
    return new ContentModule_ProvideRemoteCategoryCacheFactory(module, videosApiProvider);
  }

  public static CategoryCache provideRemoteCategoryCache(ContentModule instance,
      VideosApi videosApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCategoryCache(videosApi));
  }
}
