/*
 * Supplies the string returned by HiltAppModule.INSTANCE.secretKey() and rejects null on each call
 * through the static secretKey().
 */
package tv.standard.nebula.main.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HiltAppModule_SecretKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return secretKey();
  }

  /**
   * The factory is stateless, so the lazily built holder instance is returned every time.
   */
  public static HiltAppModule_SecretKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String secretKey() {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.secretKey());
  }

  private static final class InstanceHolder {
    private static final HiltAppModule_SecretKeyFactory INSTANCE = new HiltAppModule_SecretKeyFactory();
  }
}
