/*
 * Supplies a Urls object from HiltAppModule.INSTANCE through the static provideAppUrls(), which
 * throws a NullPointerException when the module yields null.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.content.common.constants.Urls;

public final class HiltAppModule_ProvideAppUrlsFactory implements Factory<Urls> {
  @Override
  public Urls get() {
    return provideAppUrls();
  }

  /**
   * The factory has no fields to vary, so every create() returns the same holder instance.
   */
  public static HiltAppModule_ProvideAppUrlsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Urls provideAppUrls() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.provideAppUrls());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_ProvideAppUrlsFactory INSTANCE = new HiltAppModule_ProvideAppUrlsFactory();
  }
}
