/*
 * Produces DeleteAccountViewModel objects for Dagger from a DeleteAccountUseCase provider. Both
 * get() and direct callers go through newInstance, so the view model constructor is invoked in one
 * place with the use case as its only argument.
 */
package tv.standard.nebula.settings.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.settings.domain.usecases.DeleteAccountUseCase;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public DeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each call asks the provider for the use case again and builds a fresh view model around it.
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(deleteAccountUseCaseProvider);
  }

  public static DeleteAccountViewModel newInstance(
      DeleteAccountUseCase deleteAccountUseCase) {
    return new DeleteAccountViewModel(deleteAccountUseCase);
  }
}
