/*
 * Fills the preferenceManager field of a FeaturedFeedSelectorFragment from a provider held since
 * construction. injectMembers takes one PreferenceManager from the provider on each call and
 * passes it to the static injectPreferenceManager, which does the field write. Code that already
 * holds a PreferenceManager can call that static method directly and skip the provider.
 */
package tv.standard.nebula.content.featured.view.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class FeaturedFeedSelectorFragment_MembersInjector implements MembersInjector<FeaturedFeedSelectorFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public FeaturedFeedSelectorFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<FeaturedFeedSelectorFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new FeaturedFeedSelectorFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(FeaturedFeedSelectorFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice may assign a
    // different object, depending on how PreferenceManager is bound.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(FeaturedFeedSelectorFragment instance,
      PreferenceManager preferenceManager) {
    // This is a plain field write, so preferenceManager must be non-private and visible from this
    // package.
    instance.preferenceManager = preferenceManager;
  }
}
