/*
 * Supplies ChangePasswordUseCase instances to the graph by passing a ProfileRepository to
 * SettingsModule.INSTANCE.provideChangePasswordUseCase. The module is reached through its static
 * INSTANCE, so no module object is stored or passed to the constructor.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.settings.domain.repositories.ProfileRepository;
import tv.standard.nebula.settings.domain.usecases.ChangePasswordUseCase;

public final class SettingsModule_ProvideChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SettingsModule_ProvideChangePasswordUseCaseFactory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // get() resolves the repository provider each time, so that provider's scope decides whether
    // use cases share one repository.
    return provideChangePasswordUseCase(profileRepositoryProvider.get());
  }

  public static SettingsModule_ProvideChangePasswordUseCaseFactory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SettingsModule_ProvideChangePasswordUseCaseFactory(profileRepositoryProvider);
  }

  public static ChangePasswordUseCase provideChangePasswordUseCase(
      ProfileRepository profileRepository) {
    // A null from the module method is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideChangePasswordUseCase(profileRepository));
  }
}
