/*
 * Declares a Koin module whose viewModel factory builds SubscriptionWallViewModel, resolving all
 * three constructor arguments from the container.
 */
package tv.standard.nebula.auth.subscription.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tv.standard.nebula.auth.subscription.view.viewmodels.SubscriptionWallViewModel

object SubscriptionModule {

    /**
     * Built once on first access, so every reader gets the same module instance.
     */
    internal val module by lazy {
        module {
            viewModel { SubscriptionWallViewModel(get(), get(), get()) }
        }
    }

}
