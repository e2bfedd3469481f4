/*
 * Builds AndroidPreferenceManager objects for Dagger from three providers: a Context, a secret key
 * string and a Gson. The factory only holds the providers, and each get() call pulls a new value
 * from every one of them.
 */
package tv.standard.nebula.core.data.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidPreferenceManager_Factory implements Factory<AndroidPreferenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<String> secretKeyProvider;

  private final Provider<Gson> gsonProvider;

  public AndroidPreferenceManager_Factory(Provider<Context> contextProvider,
      Provider<String> secretKeyProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.secretKeyProvider = secretKeyProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AndroidPreferenceManager get() {
    // Nothing is cached, so every call builds a new manager. Any scoping has to come from the
    // component that uses this factory.
    return newInstance(contextProvider.get(), secretKeyProvider.get(), gsonProvider.get());
  }

  public static AndroidPreferenceManager_Factory create(Provider<Context> contextProvider,
      Provider<String> secretKeyProvider, Provider<Gson> gsonProvider) {
    return new AndroidPreferenceManager_Factory(contextProvider, secretKeyProvider, gsonProvider);
  }

  /**
   * Calls the constructor directly with the same argument order, for callers that already hold the
   * three values.
   */
  public static AndroidPreferenceManager newInstance(Context context, String secretKey, Gson gson) {
    return new AndroidPreferenceManager(context, secretKey, gson);
  }
}
