/*
 * Declares the single method a component implements to populate a MyLibraryPodcastsFragment.
 */
package tv.standard.nebula.content.mylibrary.view;

public interface MyLibraryPodcastsFragment_GeneratedInjector {
  void injectMyLibraryPodcastsFragment(MyLibraryPodcastsFragment myLibraryPodcastsFragment);
}
