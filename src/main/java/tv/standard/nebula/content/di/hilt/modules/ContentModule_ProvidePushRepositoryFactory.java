/*
 * Supplies a PushRepository by resolving a PushApi from its provider and passing it to
 * ContentModule.providePushRepository. The PushApi is resolved inside get(), not at construction,
 * so building this factory creates no API object. Each get() resolves it again and calls the
 * module method again.
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.push.data.PushApi;
import tv.standard.nebula.push.data.PushRepository;

public final class ContentModule_ProvidePushRepositoryFactory implements Factory<PushRepository> {
  private final ContentModule module;

  private final Provider<PushApi> pushApiProvider;

  public ContentModule_ProvidePushRepositoryFactory(ContentModule module,
      Provider<PushApi> pushApiProvider) {
    this.module = module;
    this.pushApiProvider = pushApiProvider;
  }

  @Override
  public PushRepository get() {
    return providePushRepository(module, pushApiProvider.get());
  }

  public static ContentModule_ProvidePushRepositoryFactory create(ContentModule module,
      Provider<PushApi> pushApiProvider) {
    return new ContentModule_ProvidePushRepositoryFactory(module, pushApiProvider);
  }

  public static PushRepository providePushRepository(ContentModule instance, PushApi pushApi) {
    // A null from the module method ends in NullPointerException rather than a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providePushRepository(pushApi));
  }
}
