package tv.standard.nebula.classes.classdetail.views.fragments;

/**
 * Implemented by FragmentC, through which a ClassDetailFragment gets its injected fields once it is
 * attached.
 */
public interface ClassDetailFragment_GeneratedInjector {
  void injectClassDetailFragment(ClassDetailFragment classDetailFragment);
}
