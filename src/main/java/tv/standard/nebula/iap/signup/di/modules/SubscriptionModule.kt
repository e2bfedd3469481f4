/*
 * Wires the signup feature into Koin: a RegisterApi proxy created from the Retrofit bound under
 * "RETROFIT_NEBULA", plus a new Gson, builds the repository, which feeds the use case and then the
 * view model. The module is built lazily and loaded only by init(), which must run before any of
 * these types is resolved.
 */
package tv.standard.nebula.iap.signup.di.modules

import com.google.gson.Gson
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.iap.signup.data.repositories.DefaultRegisterRepository
import tv.standard.nebula.iap.signup.data.repositories.api.RegisterApi
import tv.standard.nebula.iap.signup.domain.repositories.RegisterRepository
import tv.standard.nebula.iap.signup.domain.usecases.RegisterUseCase
import tv.standard.nebula.iap.signup.view.viewmodels.RegisterViewModel

object SubscriptionModule {

    internal fun provideApi(retrofit: Retrofit): RegisterApi =
        retrofit.create(RegisterApi::class.java)

    fun init() {
        loadKoinModules(koinModule)
    }

    private val koinModule by lazy {
        module {
            // A factory scope builds a new repository, API proxy and Gson on every injection.
            factory<RegisterRepository> {
                DefaultRegisterRepository(
                    provideApi(get(qualifier = named("RETROFIT_NEBULA"))),
                    Gson(),
                )
            }

            factory { RegisterUseCase(get()) }
            viewModel { RegisterViewModel(get(), get()) }
        }
    }
}
