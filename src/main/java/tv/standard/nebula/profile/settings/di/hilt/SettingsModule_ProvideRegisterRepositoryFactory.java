/*
 * Supplies a RegisterRepository that the SettingsModule singleton builds from a RegisterApi. It
 * sits between the api provision and the RegisterUseCase provision.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.iap.signup.data.repositories.api.RegisterApi;
import tv.standard.nebula.iap.signup.domain.repositories.RegisterRepository;

public final class SettingsModule_ProvideRegisterRepositoryFactory implements Factory<RegisterRepository> {
  private final Provider<RegisterApi> registerApiProvider;

  public SettingsModule_ProvideRegisterRepositoryFactory(
      Provider<RegisterApi> registerApiProvider) {
    this.registerApiProvider = registerApiProvider;
  }

  @Override
  public RegisterRepository get() {
    // registerApiProvider is resolved on every call, so this factory adds no caching of its own.
    return provideRegisterRepository(registerApiProvider.get());
  }

  public static SettingsModule_ProvideRegisterRepositoryFactory create(
      Provider<RegisterApi> registerApiProvider) {
    return new SettingsModule_ProvideRegisterRepositoryFactory(registerApiProvider);
  }

  public static RegisterRepository provideRegisterRepository(RegisterApi registerApi) {
    // If the module returns null, checkNotNullFromProvides throws and no null repository is
    // injected.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideRegisterRepository(registerApi));
  }
}
