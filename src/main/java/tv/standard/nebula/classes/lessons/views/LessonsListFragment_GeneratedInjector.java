/*
 * Declares one method that takes a LessonsListFragment and injects its members.
 */
package tv.standard.nebula.classes.lessons.views;

public interface LessonsListFragment_GeneratedInjector {
  void injectLessonsListFragment(LessonsListFragment lessonsListFragment);
}
