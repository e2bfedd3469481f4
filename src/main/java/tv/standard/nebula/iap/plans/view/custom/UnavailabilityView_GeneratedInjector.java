/*
 * Declares the hook through which Dagger fills an UnavailabilityView's injected fields.
 */
package tv.standard.nebula.iap.plans.view.custom;

public interface UnavailabilityView_GeneratedInjector {
  void injectUnavailabilityView(UnavailabilityView unavailabilityView);
}
