/*
 * Provides a ChangeEmailUseCase that the SettingsModule singleton builds from a ProfileRepository.
 * Because it calls SettingsModule.INSTANCE, the factory stores no module and holds only the
 * repository provider.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.settings.domain.repositories.ProfileRepository;
import tv.standard.nebula.settings.domain.usecases.ChangeEmailUseCase;

public final class SettingsModule_ProvideChangeEmailUseCaseFactory implements Factory<ChangeEmailUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SettingsModule_ProvideChangeEmailUseCaseFactory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    // The repository is fetched anew from its provider on every get() before the module method
    // runs.
    return provideChangeEmailUseCase(profileRepositoryProvider.get());
  }

  public static SettingsModule_ProvideChangeEmailUseCaseFactory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SettingsModule_ProvideChangeEmailUseCaseFactory(profileRepositoryProvider);
  }

  public static ChangeEmailUseCase provideChangeEmailUseCase(ProfileRepository profileRepository) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideChangeEmailUseCase(profileRepository));
  }
}
