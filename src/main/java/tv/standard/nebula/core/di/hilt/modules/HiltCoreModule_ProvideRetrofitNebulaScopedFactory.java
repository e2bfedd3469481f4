/*
 * Supplies the third Retrofit variant, built on the base URL. Each get() reads a Gson, the token
 * interceptor, the base URL and a Context, then passes them in that order to
 * provideRetrofitNebulaScoped. Together with the config and content factories, it lets three
 * Retrofit bindings share the same Gson and interceptor while differing only in address.
 */
package tv.standard.nebula.core.di.hilt.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class HiltCoreModule_ProvideRetrofitNebulaScopedFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Interceptor> tokenInterceptorProvider;

  /**
   * The base address for this Retrofit. Like the other URL bindings it is a bare String, so only
   * the qualifier at the injection site tells it apart.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Context> contextProvider;

  public HiltCoreModule_ProvideRetrofitNebulaScopedFactory(Provider<Gson> gsonProvider,
      Provider<Interceptor> tokenInterceptorProvider, Provider<String> baseUrlProvider,
      Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Every call pulls new provider values and builds another Retrofit, unless the component
    // scopes this binding.
    return provideRetrofitNebulaScoped(gsonProvider.get(), tokenInterceptorProvider.get(), baseUrlProvider.get(), contextProvider.get());
  }

  public static HiltCoreModule_ProvideRetrofitNebulaScopedFactory create(
      Provider<Gson> gsonProvider, Provider<Interceptor> tokenInterceptorProvider,
      Provider<String> baseUrlProvider, Provider<Context> contextProvider) {
    return new HiltCoreModule_ProvideRetrofitNebulaScopedFactory(gsonProvider, tokenInterceptorProvider, baseUrlProvider, contextProvider);
  }

  public static Retrofit provideRetrofitNebulaScoped(Gson gson, Interceptor tokenInterceptor,
      String baseUrl, Context context) {
    // A null result from the module is turned into a NullPointerException before it reaches
    // injected code.
    return Preconditions.checkNotNullFromProvides(HiltCoreModule.INSTANCE.provideRetrofitNebulaScoped(gson, tokenInterceptor, baseUrl, context));
  }
}
