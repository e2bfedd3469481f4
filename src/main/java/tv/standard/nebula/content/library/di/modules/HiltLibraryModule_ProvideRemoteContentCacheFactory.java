/*
 * Supplies a ContentCache built by HiltLibraryModule.INSTANCE.provideRemoteContentCache. That
 * module method needs three inputs: a ContentDao, a ChannelApi and a FeaturedApi. get() reads one
 * value from each provider per call and hands all three to the static method, which applies the
 * null check.
 */
package tv.standard.nebula.content.library.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao;
import tv.standard.nebula.data.remote.api.FeaturedApi;
import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi;
import tv.standard.nebula.videos.shared.domain.cache.ContentCache;

public final class HiltLibraryModule_ProvideRemoteContentCacheFactory implements Factory<ContentCache> {
  private final Provider<ContentDao> contentDaoProvider;

  private final Provider<ChannelApi> channelApiProvider;

  private final Provider<FeaturedApi> featuredApiProvider;

  public HiltLibraryModule_ProvideRemoteContentCacheFactory(Provider<ContentDao> contentDaoProvider,
      Provider<ChannelApi> channelApiProvider, Provider<FeaturedApi> featuredApiProvider) {
    this.contentDaoProvider = contentDaoProvider;
    this.channelApiProvider = channelApiProvider;
    this.featuredApiProvider = featuredApiProvider;
  }

  @Override
  public ContentCache get() {
    // The providers are read in the module method's parameter order: DAO, then channel API, then
    // featured API. Each read happens on every get() call.
    return provideRemoteContentCache(contentDaoProvider.get(), channelApiProvider.get(), featuredApiProvider.get());
  }

  public static HiltLibraryModule_ProvideRemoteContentCacheFactory create(
      Provider<ContentDao> contentDaoProvider, Provider<ChannelApi> channelApiProvider,
      Provider<FeaturedApi> featuredApiProvider) {
    return new HiltLibraryModule_ProvideRemoteContentCacheFactory(contentDaoProvider, channelApiProvider, featuredApiProvider);
  }

  public static ContentCache provideRemoteContentCache(ContentDao contentDao, ChannelApi channelApi,
      FeaturedApi featuredApi) {
    // If the module returns null, checkNotNullFromProvides throws, so the remote cache is never
    // handed out as null.
    return Preconditions.checkNotNullFromProvides(HiltLibraryModule.INSTANCE.provideRemoteContentCache(contentDao, channelApi, featuredApi));
  }
}
