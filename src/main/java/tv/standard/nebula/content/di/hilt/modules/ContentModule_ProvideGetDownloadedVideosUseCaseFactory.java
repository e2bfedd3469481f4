/*
 * Provides a GetDownloadedVideosUseCase built from a VideoCache by
 * ContentModule.provideGetDownloadedVideosUseCase. Each get() asks the provider for the cache and
 * calls the module method again, so this factory does not reuse earlier results.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.featured.domain.usecases.GetDownloadedVideosUseCase;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class ContentModule_ProvideGetDownloadedVideosUseCaseFactory implements Factory<GetDownloadedVideosUseCase> {
  private final ContentModule module;

  private final Provider<VideoCache> videoCacheProvider;

  public ContentModule_ProvideGetDownloadedVideosUseCaseFactory(ContentModule module,
      Provider<VideoCache> videoCacheProvider) {
    this.module = module;
    this.videoCacheProvider = videoCacheProvider;
  }

  @Override
  public GetDownloadedVideosUseCase get() {
    return provideGetDownloadedVideosUseCase(module, videoCacheProvider.get());
  }

  public static ContentModule_ProvideGetDownloadedVideosUseCaseFactory create(ContentModule module,
      Provider<VideoCache> videoCacheProvider) {
    // Static entry point a component can use to wire the module and the cache provider without
    // calling the constructor itself.
    return new ContentModule_ProvideGetDownloadedVideosUseCaseFactory(module, videoCacheProvider);
  }

  public static GetDownloadedVideosUseCase provideGetDownloadedVideosUseCase(ContentModule instance,
      VideoCache videoCache) {
    // A null result from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetDownloadedVideosUseCase(videoCache));
  }
}
