/*
 * Registers the login feature's Koin bindings: a view model built from three resolved
 * dependencies, a use case built from one, and a resources manager that needs a caller-supplied
 * Context.
 */
package tv.standard.nebula.auth.login.di.modules

import android.content.Context
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import tv.standard.nebula.auth.login.domain.managers.LoginResourcesManager
import tv.standard.nebula.auth.login.domain.usecases.LoginUseCase
import tv.standard.nebula.auth.login.view.managers.AndroidLoginResourcesManager
import tv.standard.nebula.auth.login.view.viewmodels.LoginViewModel

object LoginModule {
    /**
     * Lazy, so the module is built once on first read and that same Module instance is reused
     * afterwards.
     */
    val module: Module by lazy {
        module {
            viewModel {
                LoginViewModel(
                    get(),
                    get(),
                    get(),
                )
            }
            factory<LoginUseCase> {
                LoginUseCase(get())
            }
            // Callers must pass the Context with parametersOf when resolving this binding.
            factory<LoginResourcesManager> { (context: Context) -> AndroidLoginResourcesManager(context) }
        }
    }
}
