/*
 * Supplies PersonalizedSectionManager objects that need no dependencies. Each get() builds a new
 * one through newInstance, while create() returns the single shared factory held by
 * InstanceHolder.
 */
package tv.standard.nebula.content.featured.view.managers;

import dagger.internal.Factory;

public final class PersonalizedSectionManager_Factory implements Factory<PersonalizedSectionManager> {
  @Override
  public PersonalizedSectionManager get() {
    return newInstance();
  }

  public static PersonalizedSectionManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalizedSectionManager newInstance() {
    return new PersonalizedSectionManager();
  }

  private static final class InstanceHolder {
    private static final PersonalizedSectionManager_Factory INSTANCE = new PersonalizedSectionManager_Factory();
  }
}
