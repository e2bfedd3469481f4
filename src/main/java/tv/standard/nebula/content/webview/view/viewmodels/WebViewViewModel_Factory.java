/*
 * Dagger factory for WebViewViewModel. create wraps a PreferenceManager provider, get asks that
 * provider and passes the result to newInstance, and newInstance builds the view model from a
 * PreferenceManager given directly.
 */
package tv.standard.nebula.content.webview.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

/**
 * Keeps no WebViewViewModel itself. Every get() builds a new one around the PreferenceManager the
 * provider yields.
 */
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public WebViewViewModel_Factory(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Asks the provider on every call, so whether view models share a PreferenceManager depends on
    // the provider's binding.
    return newInstance(preferenceManagerProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new WebViewViewModel_Factory(preferenceManagerProvider);
  }

  public static WebViewViewModel newInstance(PreferenceManager preferenceManager) {
    return new WebViewViewModel(preferenceManager);
  }
}
