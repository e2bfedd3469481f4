/*
 * Declares the single method a component implements to populate a MyLibraryVideosFragment.
 */
package tv.standard.nebula.content.mylibrary.view;

public interface MyLibraryVideosFragment_GeneratedInjector {
  void injectMyLibraryVideosFragment(MyLibraryVideosFragment myLibraryVideosFragment);
}
