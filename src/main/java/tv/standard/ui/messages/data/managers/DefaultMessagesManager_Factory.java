/*
 * Creates DefaultMessagesManager directly through its no-argument constructor, with no module
 * method involved. Each get() returns a new manager, while the factory itself is one shared
 * instance.
 */
package tv.standard.ui.messages.data.managers;

import dagger.internal.Factory;

public final class DefaultMessagesManager_Factory implements Factory<DefaultMessagesManager> {
  @Override
  public DefaultMessagesManager get() {
    return newInstance();
  }

  public static DefaultMessagesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultMessagesManager newInstance() {
    return new DefaultMessagesManager();
  }

  private static final class InstanceHolder {
    private static final DefaultMessagesManager_Factory INSTANCE = new DefaultMessagesManager_Factory();
  }
}
