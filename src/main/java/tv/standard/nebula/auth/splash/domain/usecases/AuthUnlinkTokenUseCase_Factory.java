/*
 * Builds AuthUnlinkTokenUseCase objects for Dagger from a PushRepository provider and a
 * PreferenceManager provider. create and the constructor only store the providers. get() resolves
 * the push repository first and the preference manager second, then passes both to newInstance,
 * which calls the use case constructor.
 */
package tv.standard.nebula.auth.splash.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.push.data.PushRepository;

public final class AuthUnlinkTokenUseCase_Factory implements Factory<AuthUnlinkTokenUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AuthUnlinkTokenUseCase_Factory(Provider<PushRepository> pushRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AuthUnlinkTokenUseCase get() {
    return newInstance(pushRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static AuthUnlinkTokenUseCase_Factory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AuthUnlinkTokenUseCase_Factory(pushRepositoryProvider, preferenceManagerProvider);
  }

  /**
   * Static entry that skips providers entirely, for callers that already hold both objects.
   * Argument order matches the use case constructor.
   */
  public static AuthUnlinkTokenUseCase newInstance(PushRepository pushRepository,
      PreferenceManager preferenceManager) {
    return new AuthUnlinkTokenUseCase(pushRepository, preferenceManager);
  }
}
