/*
 * Supplies PersonalizedSectionManager from FeaturedPagesModule, a binding that takes no inputs.
 */
package tv.standard.nebula.content.featured.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.nebula.content.featured.view.managers.PersonalizedSectionManager;

public final class FeaturedPagesModule_ProvidesPersonalizedSectionManagerFactory implements Factory<PersonalizedSectionManager> {
  @Override
  public PersonalizedSectionManager get() {
    // Calls the module on every get, so whether the manager is shared depends on the module
    // method.
    return providesPersonalizedSectionManager();
  }

  public static FeaturedPagesModule_ProvidesPersonalizedSectionManagerFactory create() {
    // With no providers to hold, one shared factory serves all callers; InstanceHolder creates it
    // the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static PersonalizedSectionManager providesPersonalizedSectionManager() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FeaturedPagesModule.INSTANCE.providesPersonalizedSectionManager());
  }

  private static final class InstanceHolder {
    private static final FeaturedPagesModule_ProvidesPersonalizedSectionManagerFactory INSTANCE = new FeaturedPagesModule_ProvidesPersonalizedSectionManagerFactory();
  }
}
