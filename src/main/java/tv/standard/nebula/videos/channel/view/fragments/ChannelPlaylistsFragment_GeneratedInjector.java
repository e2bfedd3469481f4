/*
 * Declares one method that injects the members of a given ChannelPlaylistsFragment.
 */
package tv.standard.nebula.videos.channel.view.fragments;

public interface ChannelPlaylistsFragment_GeneratedInjector {
  void injectChannelPlaylistsFragment(
      ChannelPlaylistsFragment channelPlaylistsFragment);
}
