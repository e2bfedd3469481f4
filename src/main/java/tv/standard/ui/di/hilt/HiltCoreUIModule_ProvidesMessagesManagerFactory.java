/*
 * Supplies the MessagesManager binding from HiltCoreUIModule's singleton and throws if it returns
 * null. Having no dependencies, the factory is one shared instance.
 */
package tv.standard.ui.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.ui.messages.managers.MessagesManager;

public final class HiltCoreUIModule_ProvidesMessagesManagerFactory implements Factory<MessagesManager> {
  @Override
  public MessagesManager get() {
    return providesMessagesManager();
  }

  public static HiltCoreUIModule_ProvidesMessagesManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagesManager providesMessagesManager() {
    return Preconditions.checkNotNullFromProvides(HiltCoreUIModule.INSTANCE.providesMessagesManager());
  }

  /**
   * Class initialization creates the shared factory once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final HiltCoreUIModule_ProvidesMessagesManagerFactory INSTANCE = new HiltCoreUIModule_ProvidesMessagesManagerFactory();
  }
}
