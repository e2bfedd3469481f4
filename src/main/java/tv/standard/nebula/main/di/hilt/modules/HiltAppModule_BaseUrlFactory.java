/*
 * Supplies the base URL string from HiltAppModule.INSTANCE, checked for null on each call through
 * the static baseUrl().
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_BaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return baseUrl();
  }

  public static HiltAppModule_BaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String baseUrl() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.baseUrl());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, lazily and thread-safely, when create() first
   * touches this class.
   */
  private static final class InstanceHolder {
    private static final HiltAppModule_BaseUrlFactory INSTANCE = new HiltAppModule_BaseUrlFactory();
  }
}
