/*
 * Makes UpdateEmailViewModel objects for Dagger from a ChangeEmailUseCase provider. get() fetches
 * a use case and passes it to newInstance, which wraps the view model constructor so callers
 * holding a use case can skip the provider.
 */
package tv.standard.nebula.settings.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.settings.domain.usecases.ChangeEmailUseCase;

public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  public UpdateEmailViewModel_Factory(Provider<ChangeEmailUseCase> changeEmailUseCaseProvider) {
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
  }

  @Override
  public UpdateEmailViewModel get() {
    // The provider is consulted per call, and a new view model is returned each time.
    return newInstance(changeEmailUseCaseProvider.get());
  }

  public static UpdateEmailViewModel_Factory create(
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider) {
    return new UpdateEmailViewModel_Factory(changeEmailUseCaseProvider);
  }

  public static UpdateEmailViewModel newInstance(ChangeEmailUseCase changeEmailUseCase) {
    return new UpdateEmailViewModel(changeEmailUseCase);
  }
}
