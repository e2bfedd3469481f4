/*
 * Registers with Koin a lazily built module that creates OnboardingViewModel from the auth
 * manager, the channel-fetching use case and the cache bound under "CONTENT_CACHE_REMOTE"; calling
 * init() loads it.
 */
package tv.standard.nebula.iap.onboarding.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.iap.onboarding.view.viewmodels.OnboardingViewModel
import tv.standard.nebula.videos.channel.domain.usecases.FetchAllChannelsUseCase

object OnboardingModule {

    /**
     * The module is built once, so repeated init() calls reload the same instance.
     */
    private val module: Module by lazy {
        module {
            viewModel {
                OnboardingViewModel(
                    authManager = get<AuthManager>(),
                    fetchChannelsUseCase = get<FetchAllChannelsUseCase>(),
                    contentCache = get(named("CONTENT_CACHE_REMOTE")),
                )
            }
        }
    }

    /**
     * Needs a started Koin context, since loadKoinModules adds to the global one.
     */
    fun init() {
        loadKoinModules(module)
    }
}
