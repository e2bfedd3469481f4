/*
 * Declares the single method a component implements to populate a MyLibraryClassesFragment.
 */
package tv.standard.nebula.content.mylibrary.view;

public interface MyLibraryClassesFragment_GeneratedInjector {
  void injectMyLibraryClassesFragment(MyLibraryClassesFragment myLibraryClassesFragment);
}
