/*
 * Builds PlaylistViewModel objects for Dagger from a GetChannelsFromPlaylistUseCase provider.
 * create wraps the provider, and get reads it and passes the result to newInstance.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.playlist.domain.usecases.GetChannelsFromPlaylistUseCase;

public final class PlaylistViewModel_Factory implements Factory<PlaylistViewModel> {
  private final Provider<GetChannelsFromPlaylistUseCase> useCaseProvider;

  public PlaylistViewModel_Factory(Provider<GetChannelsFromPlaylistUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlaylistViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<GetChannelsFromPlaylistUseCase> useCaseProvider) {
    return new PlaylistViewModel_Factory(useCaseProvider);
  }

  public static PlaylistViewModel newInstance(GetChannelsFromPlaylistUseCase useCase) {
    // newInstance does not touch any provider, so a caller that already holds a use case can build
    // the view model directly.
    return new PlaylistViewModel(useCase);
  }
}
