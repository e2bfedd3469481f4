/*
 * Registers profile-settings dependencies with an already started Koin context when init runs. A
 * profile repository is built over a Retrofit-created API, the use cases take it, and view models
 * receive those use cases. Every non-view-model definition is a factory, so each injection gets a
 * new instance.
 */
package tv.standard.nebula.profile.settings.di.koin.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.profile.settings.view.viewmodels.SettingsViewModel
import tv.standard.nebula.settings.SettingsUnlinkTokenUseCase
import tv.standard.nebula.settings.data.repositories.DefaultProfileRepository
import tv.standard.nebula.settings.data.repositories.api.ProfileApi
import tv.standard.nebula.settings.domain.repositories.ProfileRepository
import tv.standard.nebula.settings.domain.usecases.ChangeEmailUseCase
import tv.standard.nebula.settings.domain.usecases.ChangePasswordUseCase
import tv.standard.nebula.settings.domain.usecases.DeleteAccountUseCase
import tv.standard.nebula.settings.view.viewmodels.ChangePasswordViewModel
import tv.standard.nebula.settings.view.viewmodels.DeleteAccountViewModel
import tv.standard.nebula.settings.view.viewmodels.UpdateEmailViewModel

object SettingsModule {

    fun init() {
        loadKoinModules(arrayListOf(settingsModule))
    }

    /**
     * Lazy, so the module is built on the first init and the same instance is reused on later
     * calls.
     */
    private val settingsModule by lazy {
        module {
            factory<ProfileRepository> {
                // Resolution fails at injection time if no Retrofit is bound under this qualifier.
                DefaultProfileRepository(provideApi(get(named("RETROFIT_NEBULA"))), get())
            }
            factory { DeleteAccountUseCase(get()) }
            factory { ChangePasswordUseCase(get()) }
            factory { ChangeEmailUseCase(get()) }

            factory { SettingsUnlinkTokenUseCase(get(), get()) }

            // ViewModels
            viewModel { ChangePasswordViewModel(get()) }
            viewModel { UpdateEmailViewModel(get()) }
            viewModel { DeleteAccountViewModel(get()) }
            // Each get() resolves by the type of the matching constructor parameter.
            viewModel { SettingsViewModel(get(), get(), get()) }
        }
    }

    private fun provideApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)
}
