/*
 * Produces a GetMerchandiseUseCase by passing a MerchandiseRepository and a ContentCache to
 * ChannelModule's provideGetMerchandiseUseCase. Each is resolved from its provider on every get()
 * call. The constructor and create only store the providers, so building the factory creates no
 * repository or cache. The static helper throws if the module returns null.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository;
import tv.standard.nebula.videos.channel.domain.usecases.GetMerchandiseUseCase;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class ChannelModule_ProvideGetMerchandiseUseCaseFactory implements Factory<GetMerchandiseUseCase> {
  private final Provider<MerchandiseRepository> merchandiseRepositoryProvider;

  /**
   * The same ContentCache type also feeds FetchAllChannelsUseCase in a sibling factory; here it is
   * paired with merchandise data.
   */
  private final Provider<ContentCache> contentCacheProvider;

  public ChannelModule_ProvideGetMerchandiseUseCaseFactory(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<ContentCache> contentCacheProvider) {
    this.merchandiseRepositoryProvider = merchandiseRepositoryProvider;
    this.contentCacheProvider = contentCacheProvider;
  }

  @Override
  public GetMerchandiseUseCase get() {
    return provideGetMerchandiseUseCase(merchandiseRepositoryProvider.get(), contentCacheProvider.get());
  }

  public static ChannelModule_ProvideGetMerchandiseUseCaseFactory create(
      Provider<MerchandiseRepository> merchandiseRepositoryProvider,
      Provider<ContentCache> contentCacheProvider) {
    return new ChannelModule_ProvideGetMerchandiseUseCaseFactory(merchandiseRepositoryProvider, contentCacheProvider);
  }

  public static GetMerchandiseUseCase provideGetMerchandiseUseCase(
      MerchandiseRepository merchandiseRepository, ContentCache contentCache) {
    return Preconditions.checkNotNullFromProvides(ChannelModule.INSTANCE.provideGetMerchandiseUseCase(merchandiseRepository, contentCache));
  }
}
