/*
 * Supplies the string from HiltAppModule.INSTANCE.muxEnvKey() and rejects null on each call.
 * create returns one shared, stateless factory.
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_MuxEnvKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return muxEnvKey();
  }

  public static HiltAppModule_MuxEnvKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String muxEnvKey() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.muxEnvKey());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, through class initialization of InstanceHolder.
     */
    private static final HiltAppModule_MuxEnvKeyFactory INSTANCE = new HiltAppModule_MuxEnvKeyFactory();
  }
}
