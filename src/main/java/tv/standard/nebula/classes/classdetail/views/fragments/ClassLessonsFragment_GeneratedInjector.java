package tv.standard.nebula.classes.classdetail.views.fragments;

/**
 * Implemented by FragmentC, through which a ClassLessonsFragment gets its injected fields once it
 * is attached.
 */
public interface ClassLessonsFragment_GeneratedInjector {
  void injectClassLessonsFragment(ClassLessonsFragment classLessonsFragment);
}
