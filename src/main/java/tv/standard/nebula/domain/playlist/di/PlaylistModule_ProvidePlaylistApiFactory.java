/*
 * Dagger factory for the PlaylistApi binding: get() takes a Retrofit from retrofitProvider and
 * passes it, with the held PlaylistModule, to the static providePlaylistApi, which calls the
 * module method. create() only forwards to the constructor.
 */
package tv.standard.nebula.domain.playlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.domain.playlist.api.PlaylistApi;

/**
 * Holds a PlaylistModule instance because providePlaylistApi is called on that instance, not on a
 * shared object.
 */
public final class PlaylistModule_ProvidePlaylistApiFactory implements Factory<PlaylistApi> {
  private final PlaylistModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PlaylistModule_ProvidePlaylistApiFactory(PlaylistModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaylistApi get() {
    // Each get() asks the provider and the module again; nothing is kept between calls.
    return providePlaylistApi(module, retrofitProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistApiFactory create(PlaylistModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PlaylistModule_ProvidePlaylistApiFactory(module, retrofitProvider);
  }

  public static PlaylistApi providePlaylistApi(PlaylistModule instance, Retrofit retrofit) {
    // A null result from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistApi(retrofit));
  }
}
