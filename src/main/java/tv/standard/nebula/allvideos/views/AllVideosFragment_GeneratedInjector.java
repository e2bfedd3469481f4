package tv.standard.nebula.allvideos.views;

/**
 * Implemented by FragmentC, through which a AllVideosFragment gets its injected fields once it is
 * attached.
 */
public interface AllVideosFragment_GeneratedInjector {
  void injectAllVideosFragment(AllVideosFragment allVideosFragment);
}
