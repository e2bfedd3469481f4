/*
 * Supplies CreditsResponseMapper objects through one shared factory, held in InstanceHolder and
 * returned by create.
 */
package tv.standard.nebula.profile.about.data.mappers;

import dagger.internal.Factory;

public final class CreditsResponseMapper_Factory implements Factory<CreditsResponseMapper> {
  @Override
  public CreditsResponseMapper get() {
    // Builds a fresh mapper on every call: the factory is shared, but the mappers are not.
    return newInstance();
  }

  public static CreditsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditsResponseMapper newInstance() {
    return new CreditsResponseMapper();
  }

  private static final class InstanceHolder {
    private static final CreditsResponseMapper_Factory INSTANCE = new CreditsResponseMapper_Factory();
  }
}
