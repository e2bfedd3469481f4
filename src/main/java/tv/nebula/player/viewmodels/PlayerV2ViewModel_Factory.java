/*
 * get asks both providers on each call and hands their results, together with the given state, to
 * newInstance. newInstance holds the only constructor call in this file, so each get returns a new
 * PlayerV2ViewModel. create just calls the constructor.
 */
package tv.nebula.player.viewmodels;

import javax.inject.Provider;

import tv.standard.nebula.auth.domain.managers.AuthManager;
import tv.standard.nebula.core.domain.repositories.PreferenceManager;

/**
 * Not a plain Factory: the caller supplies the initial PlayerState at creation time, and only the
 * AuthManager and PreferenceManager come from the graph.
 */
public final class PlayerV2ViewModel_Factory {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public PlayerV2ViewModel_Factory(Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.authManagerProvider = authManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public PlayerV2ViewModel get(PlayerState state) {
    // Whether the two managers are shared across calls depends on how the providers are scoped;
    // this factory itself keeps none of them.
    return newInstance(state, authManagerProvider.get(), preferenceManagerProvider.get());
  }

  public static PlayerV2ViewModel_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new PlayerV2ViewModel_Factory(authManagerProvider, preferenceManagerProvider);
  }

  public static PlayerV2ViewModel newInstance(PlayerState state, AuthManager authManager,
      PreferenceManager preferenceManager) {
    return new PlayerV2ViewModel(state, authManager, preferenceManager);
  }
}
