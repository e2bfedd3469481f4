/*
 * Dagger factory for the key-set flag of WebViewViewModel. Both get and the static provide return
 * what KeyModule.provide gives, which is true.
 */
package tv.standard.nebula.content.webview.view.viewmodels;

import dagger.internal.Factory;

public final class WebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so every caller shares one stateless
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
