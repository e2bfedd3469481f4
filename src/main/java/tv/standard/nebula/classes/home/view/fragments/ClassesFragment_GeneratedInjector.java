package tv.standard.nebula.classes.home.view.fragments;

/**
 * Implemented by FragmentC, through which a ClassesFragment gets its injected fields once it is
 * attached.
 */
public interface ClassesFragment_GeneratedInjector {
  void injectClassesFragment(ClassesFragment classesFragment);
}
