/*
 * Builds EpisodesResponseMapper objects with the no-argument constructor; one stateless factory
 * instance is shared through InstanceHolder.
 */
package tv.standard.nebula.podcasts.content.data.mappers;

import dagger.internal.Factory;

public final class EpisodesResponseMapper_Factory implements Factory<EpisodesResponseMapper> {
  @Override
  public EpisodesResponseMapper get() {
    // A new mapper is built on every get(); only the factory itself is shared.
    return newInstance();
  }

  public static EpisodesResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EpisodesResponseMapper newInstance() {
    return new EpisodesResponseMapper();
  }

  private static final class InstanceHolder {
    private static final EpisodesResponseMapper_Factory INSTANCE = new EpisodesResponseMapper_Factory();
  }
}
