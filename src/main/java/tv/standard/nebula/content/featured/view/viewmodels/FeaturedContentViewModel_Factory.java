/*
 * Builds a FeaturedContentViewModel from four use cases: content, latest videos, channels from a
 * playlist and downloaded videos. Each use case comes from its own provider stored at
 * construction. get() asks all four providers for a value and passes them to newInstance, which
 * only calls the view model constructor. create() is a static shortcut for the constructor. Every
 * get() yields a new view model, whatever sharing the providers do.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.content.featured.domain.usecases.GetContentLatestVideosUseCase;
import tv.standard.nebula.content.featured.domain.usecases.GetContentUseCase;
import tv.standard.nebula.content.featured.domain.usecases.GetDownloadedVideosUseCase;
import tv.standard.nebula.videos.playlist.domain.usecases.GetChannelsFromPlaylistUseCase;

public final class FeaturedContentViewModel_Factory implements Factory<FeaturedContentViewModel> {
  /**
   * Feeds the first constructor argument; the three providers below feed the next three in
   * declaration order.
   */
  private final Provider<GetContentUseCase> useCaseProvider;

  private final Provider<GetContentLatestVideosUseCase> latestVideosUseCaseProvider;

  /**
   * The field name says channels, but the type is the playlist use case, and that type is what
   * reaches the constructor's third parameter.
   */
  private final Provider<GetChannelsFromPlaylistUseCase> loadChannelsUseCaseProvider;

  private final Provider<GetDownloadedVideosUseCase> getDownloadedVideosUseCaseProvider;

  public FeaturedContentViewModel_Factory(Provider<GetContentUseCase> useCaseProvider,
      Provider<GetContentLatestVideosUseCase> latestVideosUseCaseProvider,
      Provider<GetChannelsFromPlaylistUseCase> loadChannelsUseCaseProvider,
      Provider<GetDownloadedVideosUseCase> getDownloadedVideosUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.latestVideosUseCaseProvider = latestVideosUseCaseProvider;
    this.loadChannelsUseCaseProvider = loadChannelsUseCaseProvider;
    this.getDownloadedVideosUseCaseProvider = getDownloadedVideosUseCaseProvider;
  }

  @Override
  public FeaturedContentViewModel get() {
    // The four provider calls run left to right before the constructor. If one throws, nothing is
    // built and the later providers are not asked.
    return newInstance(useCaseProvider.get(), latestVideosUseCaseProvider.get(), loadChannelsUseCaseProvider.get(), getDownloadedVideosUseCaseProvider.get());
  }

  /**
   * All four parameter types differ, so a swapped argument fails to compile rather than crossing
   * fields.
   */
  public static FeaturedContentViewModel_Factory create(
      Provider<GetContentUseCase> useCaseProvider,
      Provider<GetContentLatestVideosUseCase> latestVideosUseCaseProvider,
      Provider<GetChannelsFromPlaylistUseCase> loadChannelsUseCaseProvider,
      Provider<GetDownloadedVideosUseCase> getDownloadedVideosUseCaseProvider) {
    return new FeaturedContentViewModel_Factory(useCaseProvider, latestVideosUseCaseProvider, loadChannelsUseCaseProvider, getDownloadedVideosUseCaseProvider);
  }

  /**
   * Takes ready objects, so code already holding the four use cases can build the view model
   * without providers.
   */
  public static FeaturedContentViewModel newInstance(GetContentUseCase useCase,
      GetContentLatestVideosUseCase latestVideosUseCase,
      GetChannelsFromPlaylistUseCase loadChannelsUseCase,
      GetDownloadedVideosUseCase getDownloadedVideosUseCase) {
    return new FeaturedContentViewModel(useCase, latestVideosUseCase, loadChannelsUseCase, getDownloadedVideosUseCase);
  }
}
