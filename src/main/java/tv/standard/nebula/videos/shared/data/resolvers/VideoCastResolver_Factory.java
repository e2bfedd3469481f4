package tv.standard.nebula.videos.shared.data.resolvers;

import dagger.internal.Factory;

public final class VideoCastResolver_Factory implements Factory<VideoCastResolver> {
  @Override
  public VideoCastResolver get() {
    return newInstance();
  }

  public static VideoCastResolver_Factory create() {
    // The factory holds no state, so one instance is shared by all callers. The holder class
    // creates it on first access.
    return InstanceHolder.INSTANCE;
  }

  public static VideoCastResolver newInstance() {
    return new VideoCastResolver();
  }

  private static final class InstanceHolder {
    private static final VideoCastResolver_Factory INSTANCE = new VideoCastResolver_Factory();
  }
}
