/*
 * Adapts the delegate factory to ChannelPlaylistsViewModel.Factory, so create(state) simply
 * returns delegateFactory.get(state).
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChannelPlaylistsViewModel_Factory_Impl implements ChannelPlaylistsViewModel.Factory {
  private final ChannelPlaylistsViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through the static
   * create.
   */
  ChannelPlaylistsViewModel_Factory_Impl(ChannelPlaylistsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelPlaylistsViewModel create(ChannelPlaylistsState state) {
    return delegateFactory.get(state);
  }

  public static Provider<ChannelPlaylistsViewModel.Factory> create(
      ChannelPlaylistsViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the returned provider yields that
    // same object.
    return InstanceFactory.create(new ChannelPlaylistsViewModel_Factory_Impl(delegateFactory));
  }
}
