/*
 * Supplies a SettingsUnlinkTokenUseCase that SettingsModule.INSTANCE builds from a PushRepository
 * and a PreferenceManager. The two providers are kept as fields and resolved together on every
 * get(), the push repository first and then the preferences. The static create and provision
 * methods let other wiring code build the factory, or invoke the module method directly.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;
import tv.standard.nebula.push.data.PushRepository;
import tv.standard.nebula.settings.SettingsUnlinkTokenUseCase;

public final class SettingsModule_ProvideSettingsUnlinkTokenUseCaseFactory implements Factory<SettingsUnlinkTokenUseCase> {
  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<PreferenceManager> preferencesManagerProvider;

  public SettingsModule_ProvideSettingsUnlinkTokenUseCaseFactory(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SettingsUnlinkTokenUseCase get() {
    // Both providers are asked for fresh values each time, so their scopes decide whether
    // instances are shared between use cases.
    return provideSettingsUnlinkTokenUseCase(pushRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static SettingsModule_ProvideSettingsUnlinkTokenUseCaseFactory create(
      Provider<PushRepository> pushRepositoryProvider,
      Provider<PreferenceManager> preferencesManagerProvider) {
    return new SettingsModule_ProvideSettingsUnlinkTokenUseCaseFactory(pushRepositoryProvider, preferencesManagerProvider);
  }

  public static SettingsUnlinkTokenUseCase provideSettingsUnlinkTokenUseCase(
      PushRepository pushRepository, PreferenceManager preferencesManager) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsUnlinkTokenUseCase(pushRepository, preferencesManager));
  }
}
