package tv.standard.nebula.classes.home.view.fragments;

/**
 * Implemented by FragmentC, through which a ClassesHomeFragment gets its injected fields once it is
 * attached.
 */
public interface ClassesHomeFragment_GeneratedInjector {
  void injectClassesHomeFragment(ClassesHomeFragment classesHomeFragment);
}
