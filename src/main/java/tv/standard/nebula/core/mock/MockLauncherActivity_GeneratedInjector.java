/*
 * Declares the method a generated component implements to inject fields into a
 * MockLauncherActivity.
 */
package tv.standard.nebula.core.mock;

public interface MockLauncherActivity_GeneratedInjector {
  void injectMockLauncherActivity(MockLauncherActivity mockLauncherActivity);
}
