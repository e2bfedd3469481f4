/*
 * Supplies a SkeletonManager by asking HiltCoreUIModule's singleton for one and rejecting a null
 * result. The factory keeps no state, so every caller of create() shares one factory.
 */
package tv.standard.ui.di.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.standard.ui.messages.managers.SkeletonManager;

public final class HiltCoreUIModule_BindSkeletonManagerFactory implements Factory<SkeletonManager> {
  @Override
  public SkeletonManager get() {
    return bindSkeletonManager();
  }

  public static HiltCoreUIModule_BindSkeletonManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkeletonManager bindSkeletonManager() {
    return Preconditions.checkNotNullFromProvides(HiltCoreUIModule.INSTANCE.bindSkeletonManager());
  }

  /**
   * The JVM builds this holder's instance once, on the first call to create(), and no earlier.
   */
  private static final class InstanceHolder {
    private static final HiltCoreUIModule_BindSkeletonManagerFactory INSTANCE = new HiltCoreUIModule_BindSkeletonManagerFactory();
  }
}
