/*
 * Builds GetLibraryChannelsUseCase objects for Dagger from a held LibraryRepository provider. Each
 * call to get() asks that provider for a repository and passes it to the static provide method.
 * That method hands the work to the MyShowsModule singleton and rejects a null result. create()
 * and the public constructor both just wrap the given provider.
 */
package tv.standard.nebula.content.myShows.di.hilt.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.standard.nebula.content.library.domain.repositories.LibraryRepository;
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryChannelsUseCase;

public final class MyShowsModule_ProvideGetLibraryChannelsUseCaseFactory implements Factory<GetLibraryChannelsUseCase> {
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  public MyShowsModule_ProvideGetLibraryChannelsUseCaseFactory(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
  }

  @Override
  public GetLibraryChannelsUseCase get() {
    // A repository is fetched on every call, so whether callers share one instance depends on how
    // that provider is scoped.
    return provideGetLibraryChannelsUseCase(libraryRepositoryProvider.get());
  }

  public static MyShowsModule_ProvideGetLibraryChannelsUseCaseFactory create(
      Provider<LibraryRepository> libraryRepositoryProvider) {
    return new MyShowsModule_ProvideGetLibraryChannelsUseCaseFactory(libraryRepositoryProvider);
  }

  public static GetLibraryChannelsUseCase provideGetLibraryChannelsUseCase(
      LibraryRepository libraryRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing use case fails here.
    return Preconditions.checkNotNullFromProvides(MyShowsModule.INSTANCE.provideGetLibraryChannelsUseCase(libraryRepository));
  }
}
