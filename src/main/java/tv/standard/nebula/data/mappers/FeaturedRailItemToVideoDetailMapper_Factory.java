/*
 * Supplies FeaturedRailItemToVideoDetailMapper instances for Dagger. The mapper takes no
 * arguments, so the factory holds no state. create always hands out one shared factory, while get
 * builds a new mapper on each call.
 */
package tv.standard.nebula.data.mappers;

import dagger.internal.Factory;

public final class FeaturedRailItemToVideoDetailMapper_Factory implements Factory<FeaturedRailItemToVideoDetailMapper> {
  @Override
  public FeaturedRailItemToVideoDetailMapper get() {
    return newInstance();
  }

  public static FeaturedRailItemToVideoDetailMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeaturedRailItemToVideoDetailMapper newInstance() {
    return new FeaturedRailItemToVideoDetailMapper();
  }

  /**
   * Lazy holder: INSTANCE is created when create first touches this class, and the JVM runs that
   * class initialisation once.
   */
  private static final class InstanceHolder {
    private static final FeaturedRailItemToVideoDetailMapper_Factory INSTANCE = new FeaturedRailItemToVideoDetailMapper_Factory();
  }
}
