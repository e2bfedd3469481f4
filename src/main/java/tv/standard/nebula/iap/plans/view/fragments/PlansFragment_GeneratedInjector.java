/*
 * Declares the hook through which Dagger fills a PlansFragment's injected fields.
 */
package tv.standard.nebula.iap.plans.view.fragments;

public interface PlansFragment_GeneratedInjector {
  void injectPlansFragment(PlansFragment plansFragment);
}
