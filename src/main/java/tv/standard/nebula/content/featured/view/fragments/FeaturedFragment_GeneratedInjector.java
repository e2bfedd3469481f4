/*
 * Declares the hook a component implements to fill a FeaturedFragment's fields.
 */
package tv.standard.nebula.content.featured.view.fragments;

public interface FeaturedFragment_GeneratedInjector {
  void injectFeaturedFragment(FeaturedFragment featuredFragment);
}
