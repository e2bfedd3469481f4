/*
 * Supplies a ContentUnlinkTokenUseCase: get resolves a PushRepository and a PreferenceManager from
 * the stored providers, and the static provide method then asks HiltAuthModule.INSTANCE to build
 * the use case and rejects a null result. The factory holds providers rather than values, so the
 * dependencies are resolved only when get runs, once per call.
 */
package tv.standard.nebula.auth.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.domain.usecases.ContentUnlinkTokenUseCase;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.push.data.PushRepository;

public final class HiltAuthModule_ProvideContentUnlinkTokenUseCaseFactory implements Factory<ContentUnlinkTokenUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<PreferenceManager> preferencesManagerProvider;

  public HiltAuthModule_ProvideContentUnlinkTokenUseCaseFactory(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContentUnlinkTokenUseCase get() {
    return provideContentUnlinkTokenUseCase(pushRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Only wraps the providers and calls neither of them; nothing is resolved until get runs.
   */
  public static HiltAuthModule_ProvideContentUnlinkTokenUseCaseFactory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    return new HiltAuthModule_ProvideContentUnlinkTokenUseCaseFactory(pushRepositoryProvider, preferencesManagerProvider);
  }

  public static ContentUnlinkTokenUseCase provideContentUnlinkTokenUseCase(
      PushRepository pushRepository, PreferenceManager preferencesManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(HiltAuthModule.INSTANCE.provideContentUnlinkTokenUseCase(pushRepository, preferencesManager));
  }
}
