/*
 * Provides the HttpDataSource.Factory, built by MediaModule's INSTANCE from a Context;
 * AuthenticatedDataSourceFactory takes this type in as its first argument.
 */
package tv.nebula.player.lib.di;

import android.content.Context;

import androidx.media3.datasource.HttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaModule_ProvideHttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final Provider<Context> contextProvider;

  public MediaModule_ProvideHttpDataSourceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactory(contextProvider.get());
  }

  public static MediaModule_ProvideHttpDataSourceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new MediaModule_ProvideHttpDataSourceFactoryFactory(contextProvider);
  }

  public static HttpDataSource.Factory provideHttpDataSourceFactory(Context context) {
    // A null returned by the module becomes NullPointerException here, so no null HTTP factory is
    // passed on.
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideHttpDataSourceFactory(context));
  }
}
