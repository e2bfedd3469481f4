package tv.standard.ui.theme.view;

/**
 * Implemented by FragmentC, through which a ChangeThemeFragment gets its injected fields once it is
 * attached.
 */
public interface ChangeThemeFragment_GeneratedInjector {
  void injectChangeThemeFragment(ChangeThemeFragment changeThemeFragment);
}
