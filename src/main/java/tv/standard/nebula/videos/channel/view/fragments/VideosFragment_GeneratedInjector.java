/*
 * Declares one method that injects the members of a given VideosFragment.
 */
package tv.standard.nebula.videos.channel.view.fragments;

public interface VideosFragment_GeneratedInjector {
  void injectVideosFragment(VideosFragment videosFragment);
}
