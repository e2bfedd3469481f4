/*
 * Fills the appPlatform field of a FeatureFlagsFragment: injectMembers pulls a String from the
 * provider and hands it to the static injectAppPlatform, which writes the field directly.
 */
package tv.standard.nebula.app.tools.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureFlagsFragment_MembersInjector implements MembersInjector<FeatureFlagsFragment> {
  private final Provider<String> appPlatformProvider;

  public FeatureFlagsFragment_MembersInjector(Provider<String> appPlatformProvider) {
    this.appPlatformProvider = appPlatformProvider;
  }

  public static MembersInjector<FeatureFlagsFragment> create(
      Provider<String> appPlatformProvider) {
    return new FeatureFlagsFragment_MembersInjector(appPlatformProvider);
  }

  @Override
  public void injectMembers(FeatureFlagsFragment instance) {
    injectAppPlatform(instance, appPlatformProvider.get());
  }

  /**
   * Writes the field directly, without a setter, so appPlatform must stay visible to this package;
   * calling it again overwrites the earlier value.
   */
  public static void injectAppPlatform(FeatureFlagsFragment instance, String appPlatform) {
    instance.appPlatform = appPlatform;
  }
}
