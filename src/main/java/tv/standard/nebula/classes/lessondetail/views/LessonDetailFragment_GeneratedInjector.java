/*
 * Declares one method that takes a LessonDetailFragment and injects its members.
 */
package tv.standard.nebula.classes.lessondetail.views;

public interface LessonDetailFragment_GeneratedInjector {
  void injectLessonDetailFragment(LessonDetailFragment lessonDetailFragment);
}
