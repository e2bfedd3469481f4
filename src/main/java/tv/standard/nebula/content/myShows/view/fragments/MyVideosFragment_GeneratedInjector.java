/*
 * Declares the single method a component implements to populate a MyVideosFragment.
 */
package tv.standard.nebula.content.myShows.view.fragments;

public interface MyVideosFragment_GeneratedInjector {
  void injectMyVideosFragment(MyVideosFragment myVideosFragment);
}
