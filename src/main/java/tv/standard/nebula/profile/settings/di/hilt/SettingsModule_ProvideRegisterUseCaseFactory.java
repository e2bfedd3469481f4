/*
 * Provides a RegisterUseCase by handing a RegisterRepository to
 * SettingsModule.INSTANCE.provideRegisterUseCase. It ends the chain that starts with the
 * RegisterApi provision.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.iap.signup.domain.repositories.RegisterRepository;
import tv.standard.nebula.iap.signup.domain.usecases.RegisterUseCase;

public final class SettingsModule_ProvideRegisterUseCaseFactory implements Factory<RegisterUseCase> {
  /**
   * This is the only dependency. No module field is kept because the module is reached through its
   * static INSTANCE.
   */
  private final Provider<RegisterRepository> registerRepositoryProvider;

  public SettingsModule_ProvideRegisterUseCaseFactory(
      Provider<RegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    // A repository is fetched from the provider on each call.
    return provideRegisterUseCase(registerRepositoryProvider.get());
  }

  public static SettingsModule_ProvideRegisterUseCaseFactory create(
      Provider<RegisterRepository> registerRepositoryProvider) {
    return new SettingsModule_ProvideRegisterUseCaseFactory(registerRepositoryProvider);
  }

  public static RegisterUseCase provideRegisterUseCase(RegisterRepository registerRepository) {
    // A null result from the module is turned into an exception.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideRegisterUseCase(registerRepository));
  }
}
