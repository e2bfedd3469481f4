/*
 * Supplies a PushTokenUseCase by calling providePushTokenUseCase on a MainModule object given to
 * the constructor, with a PushRepository read from its provider on every get(). Unlike the
 * HiltAppModule factories, the module is an instance passed in rather than a shared singleton, so
 * create builds a new factory around whichever module it is given.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.main.domain.usecases.PushTokenUseCase;
import tv.standard.nebula.push.data.PushRepository;

public final class MainModule_ProvidePushTokenUseCaseFactory implements Factory<PushTokenUseCase> {
  private final MainModule module;

  private final Provider<PushRepository> repositoryProvider;

  public MainModule_ProvidePushTokenUseCaseFactory(MainModule module,
      Provider<PushRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PushTokenUseCase get() {
    return providePushTokenUseCase(module, repositoryProvider.get());
  }

  public static MainModule_ProvidePushTokenUseCaseFactory create(MainModule module,
      Provider<PushRepository> repositoryProvider) {
    return new MainModule_ProvidePushTokenUseCaseFactory(module, repositoryProvider);
  }

  public static PushTokenUseCase providePushTokenUseCase(MainModule instance,
      PushRepository repository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePushTokenUseCase(repository));
  }
}
