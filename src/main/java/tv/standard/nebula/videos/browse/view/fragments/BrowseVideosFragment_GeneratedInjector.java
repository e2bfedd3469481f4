/*
 * Declares the one method through which a component injects the fields of a given
 * BrowseVideosFragment.
 */
package tv.standard.nebula.videos.browse.view.fragments;

public interface BrowseVideosFragment_GeneratedInjector {
  void injectBrowseVideosFragment(BrowseVideosFragment browseVideosFragment);
}
