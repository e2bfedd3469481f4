package tv.standard.nebula.content.dialogs.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Throws NullPointerException if the module method returns null. The constant literal it returns
  // never is null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PodcastMoreOptionsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating the single stateless instance until the first create() call. JVM
  // class initialisation makes this thread-safe.
  private static final class InstanceHolder {
    private static final PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastMoreOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
