/*
 * Supplies the constant true that KeyModule.provide returns as a map value. The factory has no
 * state, so create() returns one shared instance.
 */
package tv.standard.nebula.content.myShows.view.viewmodels;

import dagger.internal.Factory;

public final class LibraryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is boxed to Boolean here to fit Factory<Boolean>.
    return provide();
  }

  public static LibraryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LibraryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds this instance once, thread-safely, the first time create() touches the holder
   * class.
   */
  private static final class InstanceHolder {
    private static final LibraryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
