/*
 * Declares the method a Dagger component uses to fill RootActivity's injected members.
 */
package tv.standard.nebula.root;

public interface RootActivity_GeneratedInjector {
  void injectRootActivity(RootActivity rootActivity);
}
