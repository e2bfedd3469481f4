/*
 * Sets the appPlatform field of a FeaturedPagesViewModel. FeaturedPagesViewModel_Factory calls the
 * static injectAppPlatform right after construction. injectMembers does the same for an existing
 * instance, reading the provider once per call.
 */
package tv.standard.nebula.content.featured.view.viewmodels;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeaturedPagesViewModel_MembersInjector implements MembersInjector<FeaturedPagesViewModel> {
  private final Provider<String> appPlatformProvider;

  public FeaturedPagesViewModel_MembersInjector(Provider<String> appPlatformProvider) {
    this.appPlatformProvider = appPlatformProvider;
  }

  public static MembersInjector<FeaturedPagesViewModel> create(
      Provider<String> appPlatformProvider) {
    return new FeaturedPagesViewModel_MembersInjector(appPlatformProvider);
  }

  @Override
  public void injectMembers(FeaturedPagesViewModel instance) {
    injectAppPlatform(instance, appPlatformProvider.get());
  }

  /**
   * Overwrites any earlier value with no null check.
   */
  public static void injectAppPlatform(FeaturedPagesViewModel instance, String appPlatform) {
    instance.appPlatform = appPlatform;
  }
}
