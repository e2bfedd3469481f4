/*
 * Creates the VideosApi by passing a Retrofit instance from its provider to
 * VideoModule.provideVideosApi. get resolves Retrofit at call time and uses the static helper,
 * which also enforces a non-null result. Its output feeds the remote video cache and video
 * repository factories.
 */
package tv.standard.nebula.domain.video.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.videos.shared.data.remote.api.VideosApi;

public final class VideoModule_ProvideVideosApiFactory implements Factory<VideosApi> {
  private final VideoModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VideoModule_ProvideVideosApiFactory(VideoModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideosApi get() {
    // Retrofit is fetched through the provider on each call, so each call runs the module method
    // against the currently provided Retrofit.
    return provideVideosApi(module, retrofitProvider.get());
  }

  public static VideoModule_ProvideVideosApiFactory create(VideoModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VideoModule_ProvideVideosApiFactory(module, retrofitProvider);
  }

  public static VideosApi provideVideosApi(VideoModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides turns a null API from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVideosApi(retrofit));
  }
}
