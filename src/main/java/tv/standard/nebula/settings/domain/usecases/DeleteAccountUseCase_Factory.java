/*
 * Builds DeleteAccountUseCase objects for Dagger from a ProfileRepository provider. get() and the
 * static create and newInstance pair send every construction through newInstance, which calls the
 * use case constructor with the repository.
 */
package tv.standard.nebula.settings.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.settings.domain.repositories.ProfileRepository;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // A new use case is made on every call, and the repository is taken from the provider each
    // time.
    return newInstance(profileRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(profileRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(ProfileRepository profileRepository) {
    return new DeleteAccountUseCase(profileRepository);
  }
}
