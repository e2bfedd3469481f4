/*
 * Builds a PlayerViewModel from six injected dependencies: four use cases, a user lookup and a
 * PreferenceManager. The constructor stores one Provider for each. Every get pulls a value from
 * each provider and passes all six by position to newInstance, which calls the PlayerViewModel
 * constructor. The create method is an alternative to the constructor and builds the same factory.
 */
package tv.standard.nebula.content.player.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.usecases.GetUserUseCase;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase;
import tv.standard.nebula.videos.shared.domain.usecases.GetLessonVideoUseCase;
import tv.standard.nebula.videos.shared.domain.usecases.GetVideoUseCase;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<GetVideoUseCase> videoUseCaseProvider;

  /**
   * Provides the GetStreamAndDownloadUrlsUseCase, which newInstance passes as the second
   * constructor argument.
   */
  private final Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider;

  /**
   * The GetLessonVideoUseCase passed in third position.
   */
  private final Provider<GetLessonVideoUseCase> lessonStreamUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  /**
   * Last in every argument list, matching the last parameter of the PlayerViewModel constructor.
   */
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PlayerViewModel_Factory(Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<GetLessonVideoUseCase> lessonStreamUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<GetUserUseCase> userUseCaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.videoUseCaseProvider = videoUseCaseProvider;
    this.bothUseCaseProvider = bothUseCaseProvider;
    this.lessonStreamUseCaseProvider = lessonStreamUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Returns a new PlayerViewModel on every call. The providers are read in declaration order,
    // and that order has to match newInstance's parameter order because two use case types could
    // otherwise be mismatched only by a careless edit of the positions.
    return newInstance(videoUseCaseProvider.get(), bothUseCaseProvider.get(), lessonStreamUseCaseProvider.get(), logoutUseCaseProvider.get(), userUseCaseProvider.get(), preferenceManagerProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, so callers can use either one
   * interchangeably.
   */
  public static PlayerViewModel_Factory create(Provider<GetVideoUseCase> videoUseCaseProvider,
      Provider<GetStreamAndDownloadUrlsUseCase> bothUseCaseProvider,
      Provider<GetLessonVideoUseCase> lessonStreamUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<GetUserUseCase> userUseCaseProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PlayerViewModel_Factory(videoUseCaseProvider, bothUseCaseProvider, lessonStreamUseCaseProvider, logoutUseCaseProvider, userUseCaseProvider, preferenceManagerProvider);
  }

  public static PlayerViewModel newInstance(GetVideoUseCase videoUseCase,
      GetStreamAndDownloadUrlsUseCase bothUseCase,
      GetLessonVideoUseCase lessonStreamUseCase, LogoutUseCase logoutUseCase,
      GetUserUseCase userUseCase, PreferenceManager preferenceManager) {
    // Passes every argument straight through, so any change to the PlayerViewModel constructor's
    // parameters must be mirrored here, in get and in both factory entry points.
    return new PlayerViewModel(videoUseCase, bothUseCase, lessonStreamUseCase, logoutUseCase, userUseCase, preferenceManager);
  }
}
