/*
 * Builds SettingsViewModel instances for Dagger. The constructor or create stores three providers.
 * get() pulls a logout, a user and an unlink-token use case from them and hands them to
 * newInstance, which calls the view model constructor in that same argument order. newInstance can
 * also build the view model from ready instances without providers.
 */
package tv.standard.nebula.profile.settings.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.usecases.GetUserUseCase;
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase;
import tv.standard.nebula.settings.SettingsUnlinkTokenUseCase;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<LogoutUseCase> useCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<SettingsUnlinkTokenUseCase> settingsUnlinkTokenUseCaseProvider;

  public SettingsViewModel_Factory(Provider<LogoutUseCase> useCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<SettingsUnlinkTokenUseCase> settingsUnlinkTokenUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.settingsUnlinkTokenUseCaseProvider = settingsUnlinkTokenUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are read on every call, not at construction, so each new view model gets whatever
    // instances the providers supply at that moment.
    return newInstance(useCaseProvider.get(), userUseCaseProvider.get(), settingsUnlinkTokenUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<LogoutUseCase> useCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider,
      Provider<SettingsUnlinkTokenUseCase> settingsUnlinkTokenUseCaseProvider) {
    return new SettingsViewModel_Factory(useCaseProvider, userUseCaseProvider, settingsUnlinkTokenUseCaseProvider);
  }

  public static SettingsViewModel newInstance(LogoutUseCase useCase, GetUserUseCase userUseCase,
      SettingsUnlinkTokenUseCase settingsUnlinkTokenUseCase) {
    return new SettingsViewModel(useCase, userUseCase, settingsUnlinkTokenUseCase);
  }
}
