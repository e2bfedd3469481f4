/*
 * Provides the media3 StandaloneDatabaseProvider by passing a Context to MediaModule's INSTANCE;
 * the download cache and download manager factories both take this type as input.
 */
package tv.nebula.player.lib.di;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideDatabaseProviderFactory implements Factory<StandaloneDatabaseProvider> {
  private final Provider<Context> contextProvider;

  public MediaModule_ProvideDatabaseProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StandaloneDatabaseProvider get() {
    return provideDatabaseProvider(contextProvider.get());
  }

  public static MediaModule_ProvideDatabaseProviderFactory create(
      Provider<Context> contextProvider) {
    return new MediaModule_ProvideDatabaseProviderFactory(contextProvider);
  }

  public static StandaloneDatabaseProvider provideDatabaseProvider(Context context) {
    // Throws NullPointerException if the module method returns null, instead of handing null to
    // those dependents.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideDatabaseProvider(context));
  }
}
