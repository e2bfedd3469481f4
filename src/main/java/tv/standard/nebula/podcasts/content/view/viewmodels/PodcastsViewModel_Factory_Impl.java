/*
 * Lets callers build a PodcastsViewModel from an initial PodcastsState by forwarding each create
 * call to a shared delegate factory, which supplies the remaining dependencies.
 */
package tv.standard.nebula.podcasts.content.view.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PodcastsViewModel_Factory_Impl implements PodcastsViewModel.Factory {
  private final PodcastsViewModel_Factory delegateFactory;

  PodcastsViewModel_Factory_Impl(PodcastsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PodcastsViewModel create(PodcastsState initialState) {
    return delegateFactory.get(initialState);
  }

  public static Provider<PodcastsViewModel.Factory> create(
      PodcastsViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get from this Provider returns that
    // same adapter.
    return InstanceFactory.create(new PodcastsViewModel_Factory_Impl(delegateFactory));
  }
}
