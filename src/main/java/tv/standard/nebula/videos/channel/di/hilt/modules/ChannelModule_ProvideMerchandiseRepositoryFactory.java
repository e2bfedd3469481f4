/*
 * Produces a MerchandiseRepository by calling ChannelModule's provideMerchandiseRepository with an
 * Android Context and two strings, a store domain and an API key. Both strings come from a
 * Provider<String>, so only argument position gives them their roles: the domain is second and the
 * key third in the constructor, create, get() and the static helper alike. The result has the type
 * that the two merchandise use case factories take.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.videos.channel.domain.repositories.MerchandiseRepository;

public final class ChannelModule_ProvideMerchandiseRepositoryFactory implements Factory<MerchandiseRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<String> shopifyStoreDomainProvider;

  private final Provider<String> shopifyApiKeyProvider;

  public ChannelModule_ProvideMerchandiseRepositoryFactory(Provider<Context> contextProvider,
      Provider<String> shopifyStoreDomainProvider, Provider<String> shopifyApiKeyProvider) {
    this.contextProvider = contextProvider;
    this.shopifyStoreDomainProvider = shopifyStoreDomainProvider;
    this.shopifyApiKeyProvider = shopifyApiKeyProvider;
  }

  @Override
  public MerchandiseRepository get() {
    // Swapping the two string providers would still compile, so this order must stay in step with
    // the parameters of provideMerchandiseRepository.
    return provideMerchandiseRepository(contextProvider.get(), shopifyStoreDomainProvider.get(), shopifyApiKeyProvider.get());
  }

  public static ChannelModule_ProvideMerchandiseRepositoryFactory create(
      Provider<Context> contextProvider, Provider<String> shopifyStoreDomainProvider,
      Provider<String> shopifyApiKeyProvider) {
    return new ChannelModule_ProvideMerchandiseRepositoryFactory(contextProvider, shopifyStoreDomainProvider, shopifyApiKeyProvider);
  }

  public static MerchandiseRepository provideMerchandiseRepository(Context context,
      String shopifyStoreDomain, String shopifyApiKey) {
    return Preconditions.checkNotNullFromProvides(ChannelModule.INSTANCE.provideMerchandiseRepository(context, shopifyStoreDomain, shopifyApiKey));
  }
}
