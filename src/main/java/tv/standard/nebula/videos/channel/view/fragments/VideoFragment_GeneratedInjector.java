/*
 * Declares one method that injects the members of a given VideoFragment.
 */
package tv.standard.nebula.videos.channel.view.fragments;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
