/*
 * Creates a WatchHistoryViewModel from a state the caller supplies plus a WatchStatusRepository
 * taken from a stored provider. get resolves the repository and passes both values to newInstance,
 * which only calls the constructor.
 */
package tv.standard.nebula.watchhistory.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.domain.watchstatus.domain.WatchStatusRepository;

public final class WatchHistoryViewModel_Factory {
  private final Provider<WatchStatusRepository> repositoryProvider;

  public WatchHistoryViewModel_Factory(Provider<WatchStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public WatchHistoryViewModel get(WatchHistoryState state) {
    // The repository is fetched on every call, not when the factory is built, so each view model
    // receives whatever the provider returns at that moment.
    return newInstance(state, repositoryProvider.get());
  }

  public static WatchHistoryViewModel_Factory create(
      Provider<WatchStatusRepository> repositoryProvider) {
    return new WatchHistoryViewModel_Factory(repositoryProvider);
  }

  public static WatchHistoryViewModel newInstance(WatchHistoryState state,
      WatchStatusRepository repository) {
    return new WatchHistoryViewModel(state, repository);
  }
}
