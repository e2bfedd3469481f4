/*
 * Builds a ChannelPlaylistsViewModel from a state given by the caller and a ChannelRailFlowBuilder
 * taken from the provider. It implements no factory interface, so
 * ChannelPlaylistsViewModel_Factory_Impl wraps it for callers of
 * ChannelPlaylistsViewModel.Factory.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import javax.inject.Provider;

public final class ChannelPlaylistsViewModel_Factory {
  private final Provider<ChannelRailFlowBuilder> channelRailFlowBuilderProvider;

  public ChannelPlaylistsViewModel_Factory(
      Provider<ChannelRailFlowBuilder> channelRailFlowBuilderProvider) {
    this.channelRailFlowBuilderProvider = channelRailFlowBuilderProvider;
  }

  public ChannelPlaylistsViewModel get(ChannelPlaylistsState initialState) {
    // The builder is requested again on each call while the state arrives per call, so one factory
    // can start view models from different states.
    return newInstance(initialState, channelRailFlowBuilderProvider.get());
  }

  public static ChannelPlaylistsViewModel_Factory create(
      Provider<ChannelRailFlowBuilder> channelRailFlowBuilderProvider) {
    return new ChannelPlaylistsViewModel_Factory(channelRailFlowBuilderProvider);
  }

  public static ChannelPlaylistsViewModel newInstance(ChannelPlaylistsState initialState,
      ChannelRailFlowBuilder channelRailFlowBuilder) {
    return new ChannelPlaylistsViewModel(initialState, channelRailFlowBuilder);
  }
}
