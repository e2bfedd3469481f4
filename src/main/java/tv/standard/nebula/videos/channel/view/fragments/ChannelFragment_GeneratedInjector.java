/*
 * Declares one method that injects the members of a given ChannelFragment.
 */
package tv.standard.nebula.videos.channel.view.fragments;

public interface ChannelFragment_GeneratedInjector {
  void injectChannelFragment(ChannelFragment channelFragment);
}
