/*
 * Builds GetLibraryVideosUseCase objects for Dagger from a held LibraryRepository provider. get()
 * fetches a repository on each call and passes it to the static provide method. That method hands
 * the work to the MyShowsModule singleton and throws instead of returning null. create() and the
 * constructor are equivalent ways to wrap the provider.
 */
package tv.standard.nebula.content.myShows.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.library.domain.repositories.LibraryRepository;
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryVideosUseCase;

public final class MyShowsModule_ProvideGetLibraryVideosUseCaseFactory implements Factory<GetLibraryVideosUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public MyShowsModule_ProvideGetLibraryVideosUseCaseFactory(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public GetLibraryVideosUseCase get() {
    // No caching happens here, so each call can yield a new use case unless the repository
    // provider or an outer binding is scoped.
    return provideGetLibraryVideosUseCase(libraryRepositoryProvider.get());
  }

  public static MyShowsModule_ProvideGetLibraryVideosUseCaseFactory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new MyShowsModule_ProvideGetLibraryVideosUseCaseFactory(libraryRepositoryProvider);
  }

  public static GetLibraryVideosUseCase provideGetLibraryVideosUseCase(
      LibraryRepository libraryRepository) {
    // A null from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(MyShowsModule.INSTANCE.provideGetLibraryVideosUseCase(libraryRepository));
  }
}
