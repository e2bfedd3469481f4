/*
 * Supplies the PendingIntent that HiltAppModule.INSTANCE builds from a Context and a launcher
 * Intent. get() reads both providers, Context first, and passes them to the static
 * provideMainActivityPendingIntent, which throws a NullPointerException on a null result. Each
 * factory keeps its own two providers, so create always allocates a new one.
 */
package tv.standard.nebula.main.di.hilt.modules;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiltAppModule_ProvideMainActivityPendingIntentFactory implements Factory<PendingIntent> {
  private final Provider<Context> contextProvider;

  private final Provider<Intent> launcherIntentProvider;

  public HiltAppModule_ProvideMainActivityPendingIntentFactory(Provider<Context> contextProvider,
      Provider<Intent> launcherIntentProvider) {
    this.contextProvider = contextProvider;
    this.launcherIntentProvider = launcherIntentProvider;
  }

  @Override
  public PendingIntent get() {
    // Both providers are read on every call, and the factory caches neither the inputs nor the
    // result.
    return provideMainActivityPendingIntent(contextProvider.get(), launcherIntentProvider.get());
  }

  public static HiltAppModule_ProvideMainActivityPendingIntentFactory create(
      Provider<Context> contextProvider, Provider<Intent> launcherIntentProvider) {
    return new HiltAppModule_ProvideMainActivityPendingIntentFactory(contextProvider, launcherIntentProvider);
  }

  public static PendingIntent provideMainActivityPendingIntent(Context context,
      Intent launcherIntent) {
    return Preconditions.checkNotNullFromProvides(HiltAppModule.INSTANCE.provideMainActivityPendingIntent(context, launcherIntent));
  }
}
