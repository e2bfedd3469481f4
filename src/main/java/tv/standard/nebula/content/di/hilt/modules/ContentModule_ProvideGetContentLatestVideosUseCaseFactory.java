/*
 * Supplies a GetContentLatestVideosUseCase by passing a SyncManager and a VideoCache to
 * ContentModule.provideGetContentLatestVideosUseCase. Both dependencies are looked up on every
 * get(), so the factory holds only the providers and the module, never a built use case.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.domain.managers.SyncManager;
import tv.standard.nebula.content.featured.domain.usecases.GetContentLatestVideosUseCase;
import tv.standard.nebula.videos.shared.domain.cache.VideoCache;

public final class ContentModule_ProvideGetContentLatestVideosUseCaseFactory implements Factory<GetContentLatestVideosUseCase> {
  private final ContentModule module;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<VideoCache> videoCacheProvider;

  public ContentModule_ProvideGetContentLatestVideosUseCaseFactory(ContentModule module,
      Provider<SyncManager> syncManagerProvider, Provider<VideoCache> videoCacheProvider) {
    this.module = module;
    this.syncManagerProvider = syncManagerProvider;
    this.videoCacheProvider = videoCacheProvider;
  }

  @Override
  public GetContentLatestVideosUseCase get() {
    // The sync manager is fetched before the video cache, matching the module method's parameter
    // order.
    return provideGetContentLatestVideosUseCase(module, syncManagerProvider.get(), videoCacheProvider.get());
  }

  public static ContentModule_ProvideGetContentLatestVideosUseCaseFactory create(
      ContentModule module, Provider<SyncManager> syncManagerProvider,
      Provider<VideoCache> videoCacheProvider) {
    return new ContentModule_ProvideGetContentLatestVideosUseCaseFactory(module, syncManagerProvider, videoCacheProvider);
  }

  public static GetContentLatestVideosUseCase provideGetContentLatestVideosUseCase(
      ContentModule instance, SyncManager syncManager, VideoCache videoCache) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to whoever asked for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentLatestVideosUseCase(syncManager, videoCache));
  }
}
