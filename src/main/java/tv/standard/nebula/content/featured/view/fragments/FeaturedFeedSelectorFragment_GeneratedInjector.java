/*
 * Declares the hook a component implements to fill a FeaturedFeedSelectorFragment's fields.
 */
package tv.standard.nebula.content.featured.view.fragments;

public interface FeaturedFeedSelectorFragment_GeneratedInjector {
  void injectFeaturedFeedSelectorFragment(FeaturedFeedSelectorFragment featuredFeedSelectorFragment);
}
