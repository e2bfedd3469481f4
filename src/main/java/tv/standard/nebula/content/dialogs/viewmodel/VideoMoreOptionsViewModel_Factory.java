/*
 * Builds VideoMoreOptionsViewModel instances for the Dagger graph. The constructor keeps providers
 * for the video, downloads and following repositories. Each get() asks all three for a value and
 * passes them to newInstance, which runs the view model constructor. create is a static shorthand
 * for the constructor, and newInstance serves callers that already hold the three repositories.
 */
package tv.standard.nebula.content.dialogs.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.download.domain.repositories.VideoDownloadsRepository;
import tv.standard.nebula.videos.following.domain.cache.FollowingRepository;
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoMoreOptionsViewModel_Factory implements Factory<VideoMoreOptionsViewModel> {
  // Providers are stored instead of values, so no repository is resolved until get() runs. Whether
  // successive view models share one instance depends on each binding's scope.
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<VideoDownloadsRepository> exoDownloadsRepositoryProvider;

  private final Provider<FollowingRepository> followingRepositoryProvider;

  public VideoMoreOptionsViewModel_Factory(Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideoDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<FollowingRepository> followingRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.exoDownloadsRepositoryProvider = exoDownloadsRepositoryProvider;
    this.followingRepositoryProvider = followingRepositoryProvider;
  }

  @Override
  public VideoMoreOptionsViewModel get() {
    // Each call builds a new view model. The order (video, downloads, following) matches the
    // newInstance parameters.
    return newInstance(videoRepositoryProvider.get(), exoDownloadsRepositoryProvider.get(), followingRepositoryProvider.get());
  }

  public static VideoMoreOptionsViewModel_Factory create(
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<VideoDownloadsRepository> exoDownloadsRepositoryProvider,
      Provider<FollowingRepository> followingRepositoryProvider) {
    return new VideoMoreOptionsViewModel_Factory(videoRepositoryProvider, exoDownloadsRepositoryProvider, followingRepositoryProvider);
  }

  public static VideoMoreOptionsViewModel newInstance(VideoRepository videoRepository,
      VideoDownloadsRepository exoDownloadsRepository, FollowingRepository followingRepository) {
    return new VideoMoreOptionsViewModel(videoRepository, exoDownloadsRepository, followingRepository);
  }
}
