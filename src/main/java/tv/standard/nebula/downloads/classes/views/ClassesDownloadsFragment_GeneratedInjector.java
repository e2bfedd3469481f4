/*
 * Declares one method that injects dependencies into a ClassesDownloadsFragment.
 */
package tv.standard.nebula.downloads.classes.views;

public interface ClassesDownloadsFragment_GeneratedInjector {
  void injectClassesDownloadsFragment(ClassesDownloadsFragment classesDownloadsFragment);
}
