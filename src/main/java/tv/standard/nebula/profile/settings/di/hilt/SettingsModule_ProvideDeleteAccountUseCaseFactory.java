/*
 * Produces a DeleteAccountUseCase wired to a ProfileRepository, and leaves its construction to the
 * SettingsModule singleton.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.settings.domain.repositories.ProfileRepository;
import tv.standard.nebula.settings.domain.usecases.DeleteAccountUseCase;

public final class SettingsModule_ProvideDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public SettingsModule_ProvideDeleteAccountUseCaseFactory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Each get() pulls a ProfileRepository from the provider and passes it straight to the static
    // provision method, which callers can also use without a factory.
    return provideDeleteAccountUseCase(profileRepositoryProvider.get());
  }

  public static SettingsModule_ProvideDeleteAccountUseCaseFactory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new SettingsModule_ProvideDeleteAccountUseCaseFactory(profileRepositoryProvider);
  }

  public static DeleteAccountUseCase provideDeleteAccountUseCase(
      ProfileRepository profileRepository) {
    // checkNotNullFromProvides guards the graph: if the module returns null, an exception is
    // raised rather than a null being injected.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDeleteAccountUseCase(profileRepository));
  }
}
