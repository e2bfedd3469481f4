/*
 * Supplies GetLessonVideoUseCase by pulling a StreamingRepository from its provider and passing it
 * to PlayerModule's provideGetLessonVideoUseCase.
 */
package tv.standard.nebula.content.player.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.StreamingRepository;
import tv.standard.nebula.videos.shared.domain.usecases.GetLessonVideoUseCase;

public final class PlayerModule_ProvideGetLessonVideoUseCaseFactory implements Factory<GetLessonVideoUseCase> {
  private final Provider<StreamingRepository> streamingRepositoryProvider;

  public PlayerModule_ProvideGetLessonVideoUseCaseFactory(
      Provider<StreamingRepository> streamingRepositoryProvider) {
    this.streamingRepositoryProvider = streamingRepositoryProvider;
  }

  @Override
  public GetLessonVideoUseCase get() {
    // Each call fetches the repository and runs the module method again, because nothing is cached
    // here; any sharing of instances comes from scoping around this factory.
    return provideGetLessonVideoUseCase(streamingRepositoryProvider.get());
  }

  public static PlayerModule_ProvideGetLessonVideoUseCaseFactory create(
      Provider<StreamingRepository> streamingRepositoryProvider) {
    return new PlayerModule_ProvideGetLessonVideoUseCaseFactory(streamingRepositoryProvider);
  }

  public static GetLessonVideoUseCase provideGetLessonVideoUseCase(
      StreamingRepository streamingRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case fails
    // here rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(PlayerModule.INSTANCE.provideGetLessonVideoUseCase(streamingRepository));
  }
}
