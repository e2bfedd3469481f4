/*
 * Declares a Koin module for the library screen's object graph. LibraryViewModel gets a
 * LibraryUseCase, which gets a LibraryRepository, which gets a LibraryApi from the Retrofit named
 * RETROFIT_CONTENT and the local ContentCache named CONTENT_CACHE_LOCAL. Every definition except
 * the view model is a factory, so each resolution builds new objects. The contentDao, the named
 * Retrofit and the downloaded-videos use case are not defined here, so another loaded module must
 * supply them or resolution fails.
 */
package tv.standard.nebula.content.library.di.modules

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

import tv.standard.nebula.content.common.data.cache.local.LocalContentCache
import tv.standard.nebula.content.library.date.repositories.DefaultLibraryRepository
import tv.standard.nebula.content.library.date.repositories.api.LibraryApi
import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager
import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.content.library.domain.usecases.LibraryUseCase
import tv.standard.nebula.content.library.view.managers.AndroidLibraryResourceManager
import tv.standard.nebula.content.library.view.viewmodels.LibraryViewModel
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

object LibraryModule {
    /**
     * The module is built on first access and then reused, so every caller reading
     * LibraryModule.module gets the same Module instance.
     */
    val module: Module by lazy {
        module {

            factory<LibraryResourceManager> {
                AndroidLibraryResourceManager(
                    context = androidContext()
                )
            }

            factory {
                LibraryUseCase(
                    repository = get()
                )
            }

            // This qualifier string must match the one the repository factory passes to get; if
            // they differ, Koin fails when it resolves the repository.
            factory<ContentCache>(named("CONTENT_CACHE_LOCAL")) {
                LocalContentCache(
                    contentDao = get()
                )
            }

            // Each resolution builds a new repository and calls retrofit.create again, unlike the
            // Hilt singleton binding.
            factory<LibraryRepository> {
                DefaultLibraryRepository(
                    libraryApi = provideLibraryApi(
                        retrofit = get(named("RETROFIT_CONTENT"))
                    ),
                    contentCache = get(named("CONTENT_CACHE_LOCAL"))
                )
            }

            viewModel {
                LibraryViewModel(
                    useCase = get(),
                    libraryResourceManager = get(),
                    getDownloadedVideosUseCase = get()
                )
            }
        }
    }

    /**
     * Private helper, used only by the repository factory.
     */
    private fun provideLibraryApi(
        retrofit: Retrofit
    ): LibraryApi = retrofit.create(LibraryApi::class.java)
}
