/*
 * Supplies the Retrofit instance for content requests. It follows the same pattern as the config
 * factory, differing only in the URL provider and the module method it calls. Each get() collects
 * the Gson, token interceptor, content URL and Context, and forwards them in that order to
 * provideRetrofitContentScoped.
 */
package tv.standard.nebula.core.di.hilt.modules;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public final class HiltCoreModule_ProvideRetrofitContentScopedFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Interceptor> tokenInterceptorProvider;

  /**
   * Holds the content URL binding. Because its type is Provider<String>, swapping it with another
   * String provider such as the config URL would compile and silently point content calls at the
   * wrong host.
   */
  private final Provider<String> contentUrlProvider;

  private final Provider<Context> contextProvider;

  public HiltCoreModule_ProvideRetrofitContentScopedFactory(Provider<Gson> gsonProvider,
      Provider<Interceptor> tokenInterceptorProvider, Provider<String> contentUrlProvider,
      Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.contentUrlProvider = contentUrlProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Reads all four providers on every call, and all four are read before the module is invoked.
    // A failing provider therefore stops the build before any Retrofit work begins.
    return provideRetrofitContentScoped(gsonProvider.get(), tokenInterceptorProvider.get(), contentUrlProvider.get(), contextProvider.get());
  }

  public static HiltCoreModule_ProvideRetrofitContentScopedFactory create(
      Provider<Gson> gsonProvider, Provider<Interceptor> tokenInterceptorProvider,
      Provider<String> contentUrlProvider, Provider<Context> contextProvider) {
    return new HiltCoreModule_ProvideRetrofitContentScopedFactory(gsonProvider, tokenInterceptorProvider, contentUrlProvider, contextProvider);
  }

  public static Retrofit provideRetrofitContentScoped(Gson gson, Interceptor tokenInterceptor,
      String contentUrl, Context context) {
    // Rejects a null module result with NullPointerException, so injected services always get a
    // Retrofit object.
    return Preconditions.checkNotNullFromProvides(HiltCoreModule.INSTANCE.provideRetrofitContentScoped(gson, tokenInterceptor, contentUrl, context));
  }
}
