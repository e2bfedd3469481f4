/*
 * Fills a WebViewFragment's appConfig field with an AppConfig taken from a provider: injectMembers
 * fetches the value, and injectAppConfig assigns it.
 */
package tv.standard.nebula.content.webview.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.AppConfig;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AppConfig> appConfigProvider;

  public WebViewFragment_MembersInjector(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<AppConfig> appConfigProvider) {
    return new WebViewFragment_MembersInjector(appConfigProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(WebViewFragment instance, AppConfig appConfig) {
    // Assigns the field directly, so appConfig must stay non-private and visible within this
    // package for this line to compile.
    instance.appConfig = appConfig;
  }
}
