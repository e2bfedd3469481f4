/*
 * Adapts PlaylistViewModel_Factory to the PlaylistViewModel.Factory interface, so callers pass
 * only a PlaylistState.
 */
package tv.standard.nebula.playlists.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlaylistViewModel_Factory_Impl implements PlaylistViewModel.Factory {
  private final PlaylistViewModel_Factory delegateFactory;

  PlaylistViewModel_Factory_Impl(PlaylistViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaylistViewModel create(PlaylistState playlistState) {
    return delegateFactory.get(playlistState);
  }

  // Wraps one new adapter in an InstanceFactory, whose get hands back that same adapter every
  // time. The constructor is package-private, so outside the package this is the only way to build
  // one.
  public static Provider<PlaylistViewModel.Factory> create(
      PlaylistViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaylistViewModel_Factory_Impl(delegateFactory));
  }
}
