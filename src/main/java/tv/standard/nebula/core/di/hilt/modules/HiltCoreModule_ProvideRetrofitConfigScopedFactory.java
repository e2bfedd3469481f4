/*
 * Supplies the Retrofit instance used for config calls. Each get() reads a Gson, a token
 * interceptor, the config URL and a Context from four providers, then passes them in that fixed
 * order to HiltCoreModule's provideRetrofitConfigScoped. The result is checked for null.
 */
package tv.standard.nebula.core.di.hilt.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class HiltCoreModule_ProvideRetrofitConfigScopedFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  /**
   * The interceptor handed to the module with each build. What it adds to requests is decided
   * outside this factory.
   */
  private final Provider<Interceptor> tokenInterceptorProvider;

  /**
   * Both this URL and the other String bindings are Provider<String>, so a wrong binding would
   * still compile. This one is handed to the module as the config address.
   */
  private final Provider<String> configUrlProvider;

  private final Provider<Context> contextProvider;

  public HiltCoreModule_ProvideRetrofitConfigScopedFactory(Provider<Gson> gsonProvider,
      Provider<Interceptor> tokenInterceptorProvider, Provider<String> configUrlProvider,
      Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.configUrlProvider = configUrlProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Argument order must match the module signature of gson, interceptor, URL, context. Every
    // call builds a fresh Retrofit unless the component caches it.
    return provideRetrofitConfigScoped(gsonProvider.get(), tokenInterceptorProvider.get(), configUrlProvider.get(), contextProvider.get());
  }

  public static HiltCoreModule_ProvideRetrofitConfigScopedFactory create(
      Provider<Gson> gsonProvider, Provider<Interceptor> tokenInterceptorProvider,
      Provider<String> configUrlProvider, Provider<Context> contextProvider) {
    return new HiltCoreModule_ProvideRetrofitConfigScopedFactory(gsonProvider, tokenInterceptorProvider, configUrlProvider, contextProvider);
  }

  public static Retrofit provideRetrofitConfigScoped(Gson gson, Interceptor tokenInterceptor,
      String configUrl, Context context) {
    // A null Retrofit from the module raises NullPointerException here, not at the first request.
    return Preconditions.checkNotNullFromProvides(HiltCoreModule.INSTANCE.provideRetrofitConfigScoped(gson, tokenInterceptor, configUrl, context));
  }
}
