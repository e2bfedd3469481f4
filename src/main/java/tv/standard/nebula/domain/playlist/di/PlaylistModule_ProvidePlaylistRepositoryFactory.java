/*
 * Dagger factory for the PlaylistRepository binding. get() takes the playlist, videos and watch
 * status APIs from their providers and passes them, with the held PlaylistModule, to the static
 * providePlaylistRepository, which calls the module method with them in that order. create() only
 * forwards to the constructor.
 */
package tv.standard.nebula.domain.playlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.domain.playlist.api.PlaylistApi;
import tv.standard.nebula.domain.playlist.domain.PlaylistRepository;
import tv.standard.nebula.domain.watchstatus.api.WatchStatusApi;
import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;

/**
 * Holds a PlaylistModule instance because providePlaylistRepository is called on that instance, not
 * on a shared object.
 */
public final class PlaylistModule_ProvidePlaylistRepositoryFactory implements Factory<PlaylistRepository> {
  private final PlaylistModule module;

  private final Provider<PlaylistApi> playlistApiProvider;

  private final Provider<VideosApi> videosApiProvider;

  private final Provider<WatchStatusApi> watchStatusApiProvider;

  public PlaylistModule_ProvidePlaylistRepositoryFactory(PlaylistModule module,
      Provider<PlaylistApi> playlistApiProvider, Provider<VideosApi> videosApiProvider,
      Provider<WatchStatusApi> watchStatusApiProvider) {
    this.module = module;
    this.playlistApiProvider = playlistApiProvider;
    this.videosApiProvider = videosApiProvider;
    this.watchStatusApiProvider = watchStatusApiProvider;
  }

  @Override
  public PlaylistRepository get() {
    // All three providers are asked on every get(), in argument order, before the module method
    // runs; one that throws stops the build.
    return providePlaylistRepository(module, playlistApiProvider.get(), videosApiProvider.get(), watchStatusApiProvider.get());
  }

  public static PlaylistModule_ProvidePlaylistRepositoryFactory create(PlaylistModule module,
      Provider<PlaylistApi> playlistApiProvider, Provider<VideosApi> videosApiProvider,
      Provider<WatchStatusApi> watchStatusApiProvider) {
    return new PlaylistModule_ProvidePlaylistRepositoryFactory(module, playlistApiProvider, videosApiProvider, watchStatusApiProvider);
  }

  public static PlaylistRepository providePlaylistRepository(PlaylistModule instance,
      PlaylistApi playlistApi, VideosApi videosApi, WatchStatusApi watchStatusApi) {
    // The three argument types differ, so a swapped order fails to compile; a null from the module
    // method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRepository(playlistApi, videosApi, watchStatusApi));
  }
}
