/*
 * Builds a VideoDao by passing a ContentDatabase from its provider into
 * VideoModule.provideVideoDao. Construction only stores references, and get resolves the database
 * and calls the static helper, which performs the module call and a null check. The same database
 * binding also feeds the downloads DAO factory.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase;
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao;

public final class VideoModule_ProvideVideoDaoFactory implements Factory<VideoDao> {
  private final VideoModule module;

  private final Provider<ContentDatabase> databaseProvider;

  public VideoModule_ProvideVideoDaoFactory(VideoModule module,
      Provider<ContentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoDao get() {
    // The database provider is consulted on each get, and this class keeps no cached DAO.
    return provideVideoDao(module, databaseProvider.get());
  }

  public static VideoModule_ProvideVideoDaoFactory create(VideoModule module,
      Provider<ContentDatabase> databaseProvider) {
    return new VideoModule_ProvideVideoDaoFactory(module, databaseProvider);
  }

  public static VideoDao provideVideoDao(VideoModule instance, ContentDatabase database) {
    // Rejects a null DAO from the module with a NullPointerException, so consumers such as the
    // cache and repository factories get a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDao(database));
  }
}
