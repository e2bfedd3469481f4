/*
 * Declares one method that injects dependencies into an OnboardingIAPFragment.
 */
package tv.standard.nebula.iap.onboarding.view.activities;

public interface OnboardingIAPFragment_GeneratedInjector {
  void injectOnboardingIAPFragment(OnboardingIAPFragment onboardingIAPFragment);
}
