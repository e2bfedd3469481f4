/*
 * Declares the single hook that injects dependencies into a LibraryFragment.
 */
package tv.standard.nebula.content.library.view.fragments;

public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment libraryFragment);
}
