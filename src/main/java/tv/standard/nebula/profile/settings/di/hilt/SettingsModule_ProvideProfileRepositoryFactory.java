/*
 * Builds the ProfileRepository that the settings use cases take, combining an AuthManager with a
 * ProfileApi through SettingsModule.INSTANCE. The two providers are held separately and resolved
 * on each get(), the auth manager first and then the api.
 */
package tv.standard.nebula.profile.settings.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.settings.data.repositories.api.ProfileApi;
import tv.standard.nebula.settings.domain.repositories.ProfileRepository;

public final class SettingsModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ProfileApi> profileApiProvider;

  public SettingsModule_ProvideProfileRepositoryFactory(Provider<AuthManager> authManagerProvider,
      Provider<ProfileApi> profileApiProvider) {
    this.authManagerProvider = authManagerProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public ProfileRepository get() {
    // Argument evaluation order means authManagerProvider.get() runs before
    // profileApiProvider.get().
    return provideProfileRepository(authManagerProvider.get(), profileApiProvider.get());
  }

  public static SettingsModule_ProvideProfileRepositoryFactory create(
      Provider<AuthManager> authManagerProvider, Provider<ProfileApi> profileApiProvider) {
    return new SettingsModule_ProvideProfileRepositoryFactory(authManagerProvider, profileApiProvider);
  }

  public static ProfileRepository provideProfileRepository(AuthManager authManager,
      ProfileApi profileApi) {
    // The module's result is checked for null, so a missing repository fails when it is provided
    // rather than later at first use.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideProfileRepository(authManager, profileApi));
  }
}
