/*
 * Supplies the string from HiltAppModule.INSTANCE.shopifyApiKey(). get() and the static
 * shopifyApiKey() both throw a NullPointerException if it is null.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_ShopifyApiKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return shopifyApiKey();
  }

  public static HiltAppModule_ShopifyApiKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String shopifyApiKey() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.shopifyApiKey());
  }

  /**
   * Initialized once, lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final HiltAppModule_ShopifyApiKeyFactory INSTANCE = new HiltAppModule_ShopifyApiKeyFactory();
  }
}
