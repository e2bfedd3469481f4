/*
 * Supplies the store domain URL string from HiltAppModule.INSTANCE.shopifyStoreDomainUrl(),
 * checked for null on every call.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_ShopifyStoreDomainUrlFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method so both paths apply the same null check.
    return shopifyStoreDomainUrl();
  }

  public static HiltAppModule_ShopifyStoreDomainUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String shopifyStoreDomainUrl() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.shopifyStoreDomainUrl());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_ShopifyStoreDomainUrlFactory INSTANCE = new HiltAppModule_ShopifyStoreDomainUrlFactory();
  }
}
