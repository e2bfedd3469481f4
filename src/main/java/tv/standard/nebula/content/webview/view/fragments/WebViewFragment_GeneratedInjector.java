/*
 * Declares the entry point a component calls to fill a WebViewFragment's fields.
 */
package tv.standard.nebula.content.webview.view.fragments;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment unsafeCastedFragment);
}
