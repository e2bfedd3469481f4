/*
 * Registers a Koin module in which the two library use cases are rebuilt on each request from an
 * injected repository, and LibraryViewModel receives both.
 */
package tv.standard.nebula.content.myShows.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryChannelsUseCase
import tv.standard.nebula.content.myShows.domain.usecases.GetLibraryVideosUseCase
import tv.standard.nebula.content.myShows.view.viewmodels.LibraryViewModel

object MyShowsModule {
    val module: Module by lazy {
        module {
            // UseCases
            factory {
                GetLibraryVideosUseCase(repository = get())
            }
            // ViewModels
            viewModel {
                // Both get() calls resolve by the expected parameter type when the view model is
                // created, so the channels factory declared below is still found.
                LibraryViewModel(
                    useCase = get(),
                    channelsUseCase = get(),
                )
            }
            factory {
                GetLibraryChannelsUseCase(repository = get())
            }
        }
    }
}
