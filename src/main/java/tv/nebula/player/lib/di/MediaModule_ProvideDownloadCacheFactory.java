/*
 * Provides the download Cache from a Context and a StandaloneDatabaseProvider, delegating
 * construction to MediaModule's INSTANCE. get() resolves the context first, then the database, and
 * passes both to the static provideDownloadCache.
 */
package tv.nebula.player.lib.di;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideDownloadCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a Provider wrapping the StandaloneDatabaseProvider; calling get() on it yields the
   * object that provideDownloadCache receives as database.
   */
  private final Provider<StandaloneDatabaseProvider> databaseProvider;

  public MediaModule_ProvideDownloadCacheFactory(Provider<Context> contextProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider) {
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Cache get() {
    return provideDownloadCache(contextProvider.get(), databaseProvider.get());
  }

  public static MediaModule_ProvideDownloadCacheFactory create(Provider<Context> contextProvider,
      Provider<StandaloneDatabaseProvider> databaseProvider) {
    return new MediaModule_ProvideDownloadCacheFactory(contextProvider, databaseProvider);
  }

  public static Cache provideDownloadCache(Context context, StandaloneDatabaseProvider database) {
    // NullPointerException is thrown here if the module returns a null cache.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideDownloadCache(context, database));
  }
}
