/*
 * Creates CreditsViewModel instances that combine a caller-supplied CreditsState with a
 * CreditsRepository taken from the graph. It implements no Factory interface; callers pass the
 * state to get(initialState).
 */
package tv.standard.nebula.profile.about.view.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.profile.about.domain.repositories.CreditsRepository;

public final class CreditsViewModel_Factory {
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  public CreditsViewModel_Factory(Provider<CreditsRepository> creditsRepositoryProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
  }

  /**
   * initialState is passed through unchanged, while a fresh repository lookup and a new view model
   * happen on every call.
   */
  public CreditsViewModel get(CreditsState initialState) {
    return newInstance(initialState, creditsRepositoryProvider.get());
  }

  public static CreditsViewModel_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider) {
    return new CreditsViewModel_Factory(creditsRepositoryProvider);
  }

  public static CreditsViewModel newInstance(CreditsState initialState,
      CreditsRepository creditsRepository) {
    return new CreditsViewModel(initialState, creditsRepository);
  }
}
