/*
 * Supplies a LibraryResourceManager to Dagger. get() takes an Android Context from its provider
 * and passes it to HiltLibraryModule.INSTANCE.provideLibraryResourceManager through the static
 * method. Which Context reaches the module depends only on how the Context provider is bound.
 */
package tv.standard.nebula.content.library.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager;

public final class HiltLibraryModule_ProvideLibraryResourceManagerFactory implements Factory<LibraryResourceManager> {
  private final Provider<Context> contextProvider;

  public HiltLibraryModule_ProvideLibraryResourceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LibraryResourceManager get() {
    return provideLibraryResourceManager(contextProvider.get());
  }

  public static HiltLibraryModule_ProvideLibraryResourceManagerFactory create(
      Provider<Context> contextProvider) {
    return new HiltLibraryModule_ProvideLibraryResourceManagerFactory(contextProvider);
  }

  public static LibraryResourceManager provideLibraryResourceManager(Context context) {
    // A null manager from the module is turned into an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(HiltLibraryModule.INSTANCE.provideLibraryResourceManager(context));
  }
}
