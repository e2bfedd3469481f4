/*
 * Supplies a PodcastDao to Dagger by delegating to PodcastsModule.providePodcastDao. get() pulls a
 * ContentDatabase from its provider and passes it, with the module, to the static helper, which
 * rejects a null result.
 */
package tv.standard.nebula.podcasts.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase;
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao;

public final class PodcastsModule_ProvidePodcastDaoFactory implements Factory<PodcastDao> {
  private final PodcastsModule module;

  private final Provider<ContentDatabase> databaseProvider;

  public PodcastsModule_ProvidePodcastDaoFactory(PodcastsModule module,
      Provider<ContentDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PodcastDao get() {
    // The database provider is queried on every get(), and this class keeps no cached DAO, so
    // repeated calls reach the module each time.
    return providePodcastDao(module, databaseProvider.get());
  }

  public static PodcastsModule_ProvidePodcastDaoFactory create(PodcastsModule module,
      Provider<ContentDatabase> databaseProvider) {
    return new PodcastsModule_ProvidePodcastDaoFactory(module, databaseProvider);
  }

  public static PodcastDao providePodcastDao(PodcastsModule instance, ContentDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null DAO from here.
    return Preconditions.checkNotNullFromProvides(instance.providePodcastDao(database));
  }
}
