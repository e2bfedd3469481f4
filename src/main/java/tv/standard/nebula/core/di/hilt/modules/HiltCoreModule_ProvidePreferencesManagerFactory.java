/*
 * Supplies the PreferenceManager interface to Dagger. Each get() reads a Context, a secret key and
 * a Gson from its providers and passes them to HiltCoreModule's providePreferencesManager. Unlike
 * AndroidPreferenceManager_Factory, it builds the instance through the module rather than a
 * constructor.
 */
package tv.standard.nebula.core.di.hilt.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.core.domain.repositories.PreferenceManager;

public final class HiltCoreModule_ProvidePreferencesManagerFactory implements Factory<PreferenceManager> {
  private final Provider<Context> contextProvider;

  /**
   * A plain String provider. It compiles just as well if another String binding is wired here, so
   * the wiring has to be checked by hand.
   */
  private final Provider<String> secretKeyProvider;

  private final Provider<Gson> gsonProvider;

  public HiltCoreModule_ProvidePreferencesManagerFactory(Provider<Context> contextProvider,
      Provider<String> secretKeyProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.secretKeyProvider = secretKeyProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PreferenceManager get() {
    return providePreferencesManager(contextProvider.get(), secretKeyProvider.get(), gsonProvider.get());
  }

  public static HiltCoreModule_ProvidePreferencesManagerFactory create(
      Provider<Context> contextProvider, Provider<String> secretKeyProvider,
      Provider<Gson> gsonProvider) {
    return new HiltCoreModule_ProvidePreferencesManagerFactory(contextProvider, secretKeyProvider, gsonProvider);
  }

  public static PreferenceManager providePreferencesManager(Context context, String secretKey,
      Gson gson) {
    // Fails with NullPointerException if the module returns null, rather than passing null on to
    // injected classes.
    return Preconditions.checkNotNullFromProvides(HiltCoreModule.INSTANCE.providePreferencesManager(context, secretKey, gson));
  }
}
