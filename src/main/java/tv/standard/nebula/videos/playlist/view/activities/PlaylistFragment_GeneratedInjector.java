/*
 * Declares the single call that fills in a PlaylistFragment's injected fields.
 */
package tv.standard.nebula.videos.playlist.view.activities;

public interface PlaylistFragment_GeneratedInjector {
  void injectPlaylistFragment(PlaylistFragment playlistFragment);
}
