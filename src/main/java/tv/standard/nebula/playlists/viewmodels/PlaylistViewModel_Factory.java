/*
 * Builds PlaylistViewModel from a PlaylistState given by the caller plus three dependencies read
 * from providers. Because the state is a per-call argument, this class does not implement a plain
 * factory. PlaylistViewModel_Factory_Impl wraps it to serve PlaylistViewModel.Factory and forwards
 * each create call to get.
 */
package tv.standard.nebula.playlists.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.domain.playlist.domain.PlaylistRepository;
import tv.standard.nebula.videos.download.data.repositories.ExoVideoDownloadsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaylistViewModel_Factory {
  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<ExoVideoDownloadsRepository> downloadsRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public PlaylistViewModel_Factory(Provider<PlaylistRepository> repositoryProvider,
      Provider<ExoVideoDownloadsRepository> downloadsRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  // The state is passed through untouched as the first constructor argument. The repository,
  // downloads repository and auth manager are fetched afresh on each call, so every call builds a
  // new view model.
  public PlaylistViewModel get(PlaylistState playlistState) {
    return newInstance(playlistState, repositoryProvider.get(), downloadsRepositoryProvider.get(), authManagerProvider.get());
  }

  public static PlaylistViewModel_Factory create(
      Provider<PlaylistRepository> repositoryProvider,
      Provider<ExoVideoDownloadsRepository> downloadsRepositoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new PlaylistViewModel_Factory(repositoryProvider, downloadsRepositoryProvider, authManagerProvider);
  }

  // Keeps the constructor's argument order, with the state first.
  public static PlaylistViewModel newInstance(PlaylistState playlistState,
      PlaylistRepository repository, ExoVideoDownloadsRepository downloadsRepository,
      AuthManager authManager) {
    return new PlaylistViewModel(playlistState, repository, downloadsRepository, authManager);
  }
}
