/*
 * Supplies a PushApi by taking a Retrofit from its provider on each get() and handing it to
 * ContentModule.providePushApi. Nothing is cached here, so repeated calls repeat both the lookup
 * and the module call.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.standard.nebula.push.data.PushApi;

public final class ContentModule_ProvidePushApiFactory implements Factory<PushApi> {
  private final ContentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContentModule_ProvidePushApiFactory(ContentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    return providePushApi(module, retrofitProvider.get());
  }

  public static ContentModule_ProvidePushApiFactory create(ContentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContentModule_ProvidePushApiFactory(module, retrofitProvider);
  }

  public static PushApi providePushApi(ContentModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null PushApi never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providePushApi(retrofit));
  }
}
