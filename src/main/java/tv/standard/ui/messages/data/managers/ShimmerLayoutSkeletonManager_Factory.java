/*
 * Creates ShimmerLayoutSkeletonManager through its no-argument constructor, so each get() yields a
 * new manager. It needs no dependencies, so the factory is a single shared instance, created
 * lazily in InstanceHolder.
 */
package tv.standard.ui.messages.data.managers;

import dagger.internal.Factory;

public final class ShimmerLayoutSkeletonManager_Factory implements Factory<ShimmerLayoutSkeletonManager> {
  @Override
  public ShimmerLayoutSkeletonManager get() {
    return newInstance();
  }

  public static ShimmerLayoutSkeletonManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShimmerLayoutSkeletonManager newInstance() {
    return new ShimmerLayoutSkeletonManager();
  }

  private static final class InstanceHolder {
    private static final ShimmerLayoutSkeletonManager_Factory INSTANCE = new ShimmerLayoutSkeletonManager_Factory();
  }
}
