/*
 * Declares the single method a component uses to fill a MainActivity's injected fields.
 */
package tv.standard.nebula.main.view.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
