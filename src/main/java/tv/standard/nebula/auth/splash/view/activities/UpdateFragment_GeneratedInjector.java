package tv.standard.nebula.auth.splash.view.activities;

/**
 * Implemented by FragmentC, through which a UpdateFragment gets its injected fields once it is
 * attached.
 */
public interface UpdateFragment_GeneratedInjector {
  void injectUpdateFragment(UpdateFragment updateFragment);
}
