/*
 * Supplies the two library use cases to Dagger, giving each the injected LibraryRepository so both
 * read from the same repository binding.
 */
package tv.standard.nebula.content.myShows.di.hilt.modules

import dagger.Module
import dagger.Provides
import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryChannelsUseCase
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryVideosUseCase

@Module
object MyShowsModule {

    /**
     * Unscoped provider: Dagger calls it for every injection request, so each request gets a new
     * use case.
     */
    @Provides
    fun provideGetLibraryVideosUseCase(libraryRepository: LibraryRepository): GetLibraryVideosUseCase {
        return GetLibraryVideosUseCase(libraryRepository)
    }

    @Provides
    fun provideGetLibraryChannelsUseCase(libraryRepository: LibraryRepository): GetLibraryChannelsUseCase {
        return GetLibraryChannelsUseCase(libraryRepository)
    }
}
