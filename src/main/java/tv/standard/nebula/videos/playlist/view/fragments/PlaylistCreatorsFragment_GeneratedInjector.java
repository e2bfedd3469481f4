/*
 * Declares the single call that fills in a PlaylistCreatorsFragment's injected fields.
 */
package tv.standard.nebula.videos.playlist.view.fragments;

public interface PlaylistCreatorsFragment_GeneratedInjector {
  void injectPlaylistCreatorsFragment(PlaylistCreatorsFragment playlistCreatorsFragment);
}
