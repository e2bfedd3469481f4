package tv.standard.nebula.content.featured.view.fragments;

/**
 * Entry point for FeaturedFragment2's injected fields. FragmentC does not list it: nothing in the
 * running version shows FeaturedFragment2, so the cast in its Hilt base only succeeds once it is
 * added there.
 */
public interface FeaturedFragment2_GeneratedInjector {
  void injectFeaturedFragment2(FeaturedFragment2 featuredFragment2);
}
