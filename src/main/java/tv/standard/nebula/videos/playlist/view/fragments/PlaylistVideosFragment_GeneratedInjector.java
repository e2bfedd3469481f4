package tv.standard.nebula.videos.playlist.view.fragments;

/**
 * Declares the call that fills a PlaylistVideosFragment's injected fields.
 */
public interface PlaylistVideosFragment_GeneratedInjector {
  void injectPlaylistVideosFragment(PlaylistVideosFragment playlistVideosFragment);
}
