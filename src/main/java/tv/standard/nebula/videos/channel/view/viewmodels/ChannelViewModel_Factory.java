/*
 * Creates a ChannelViewModel from a GetChannelUseCase, asking the provider for one each time get
 * runs; newInstance builds one from a use case the caller already holds.
 */
package tv.standard.nebula.videos.channel.view.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.usecases.GetChannelUseCase;

public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<GetChannelUseCase> useCaseProvider;

  public ChannelViewModel_Factory(Provider<GetChannelUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChannelViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChannelViewModel_Factory create(Provider<GetChannelUseCase> useCaseProvider) {
    return new ChannelViewModel_Factory(useCaseProvider);
  }

  public static ChannelViewModel newInstance(GetChannelUseCase useCase) {
    // A new view model is made on every call; nothing here caches it.
    return new ChannelViewModel(useCase);
  }
}
