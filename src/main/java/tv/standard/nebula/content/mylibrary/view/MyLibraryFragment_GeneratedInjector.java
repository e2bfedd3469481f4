/*
 * Declares the single method a component implements to populate a MyLibraryFragment.
 */
package tv.standard.nebula.content.mylibrary.view;

public interface MyLibraryFragment_GeneratedInjector {
  void injectMyLibraryFragment(MyLibraryFragment myLibraryFragment);
}
