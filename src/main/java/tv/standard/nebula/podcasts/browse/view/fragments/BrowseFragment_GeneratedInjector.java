/*
 * Declares the one method that fills a BrowseFragment's injected members.
 */
package tv.standard.nebula.podcasts.browse.view.fragments;

public interface BrowseFragment_GeneratedInjector {
  void injectBrowseFragment(BrowseFragment browseFragment);
}
