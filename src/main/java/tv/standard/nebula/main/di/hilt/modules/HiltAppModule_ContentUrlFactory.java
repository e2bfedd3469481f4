/*
 * Supplies the content URL string from HiltAppModule.INSTANCE. The factory is stateless and
 * shared, and a null from the module throws a NullPointerException.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_ContentUrlFactory implements Factory<String> {
  @Override
  public String get() {
    // Nothing is cached: each call asks the module again.
    return contentUrl();
  }

  public static HiltAppModule_ContentUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String contentUrl() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.contentUrl());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_ContentUrlFactory INSTANCE = new HiltAppModule_ContentUrlFactory();
  }
}
