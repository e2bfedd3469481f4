package tv.standard.nebula.app.di.hilt;

import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * HiltNavigationModule is a Kotlin object, so providesLauncherIntent is called on its INSTANCE; the
 * factory holds only the providers of the method's arguments.
 */
public final class HiltNavigationModule_ProvidesLauncherIntentFactory implements Factory<Intent> {
  private final Provider<Context> contextProvider;

  public HiltNavigationModule_ProvidesLauncherIntentFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Intent get() {
    return providesLauncherIntent(contextProvider.get());
  }

  public static HiltNavigationModule_ProvidesLauncherIntentFactory create(Provider<Context> contextProvider) {
    return new HiltNavigationModule_ProvidesLauncherIntentFactory(contextProvider);
  }

  public static Intent providesLauncherIntent(Context context) {
    return Preconditions.checkNotNullFromProvides(HiltNavigationModule.INSTANCE.providesLauncherIntent(context));
  }
}
