/*
 * Creates a GetContentUseCase from a FeaturedApi by delegating to
 * ContentModule.provideGetContentUseCase, with the API taken from its provider on each get().
 */
package tv.standard.nebula.content.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.featured.domain.usecases.GetContentUseCase;
import tv.standard.nebula.data.remote.api.FeaturedApi;

public final class ContentModule_ProvideGetContentUseCaseFactory implements Factory<GetContentUseCase> {
  private final ContentModule module;

  private final Provider<FeaturedApi> featuredApiProvider;

  public ContentModule_ProvideGetContentUseCaseFactory(ContentModule module,
      Provider<FeaturedApi> featuredApiProvider) {
    this.module = module;
    this.featuredApiProvider = featuredApiProvider;
  }

  @Override
  public GetContentUseCase get() {
    return provideGetContentUseCase(module, featuredApiProvider.get());
  }

  public static ContentModule_ProvideGetContentUseCaseFactory create(ContentModule module,
      Provider<FeaturedApi> featuredApiProvider) {
    // create() and the constructor only keep references; no API or use case is built until get()
    // is called.
    return new ContentModule_ProvideGetContentUseCaseFactory(module, featuredApiProvider);
  }

  public static GetContentUseCase provideGetContentUseCase(ContentModule instance,
      FeaturedApi featuredApi) {
    // Rejects a null use case from the module by throwing a NullPointerException, so the failure
    // surfaces where the use case is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetContentUseCase(featuredApi));
  }
}
