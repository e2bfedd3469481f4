/*
 * Registers the authentication dependencies with Koin: Retrofit-backed APIs, the user and content
 * repositories, the auth manager, the logout use case and three named OkHttp interceptors. Callers
 * must run init first. It stores the app version and platform, then loads this module together
 * with LoginModule and SubscriptionModule. The interceptor factories read those stored values each
 * time an interceptor is created.
 */
package tv.standard.nebula.auth.di.modules

import com.google.gson.Gson
import okhttp3.Interceptor
import org.koin.core.context.loadKoinModules
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.auth.data.AuthContentRepository
import tv.standard.nebula.auth.data.DefaultAuthContentRepository
import tv.standard.nebula.auth.data.api.AuthContentApi
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.auth.login.data.api.AuthApi
import tv.standard.nebula.auth.login.data.api.PlansApi
import tv.standard.nebula.auth.login.data.managers.DefaultAuthManager
import tv.standard.nebula.auth.login.data.repositories.DefaultUserRepository
import tv.standard.nebula.auth.login.di.modules.LoginModule
import tv.standard.nebula.auth.login.domain.repositories.UserRepository
import tv.standard.nebula.auth.subscription.di.modules.SubscriptionModule
import tv.standard.nebula.core.network.interceptors.DeepLinkInterceptor
import tv.standard.nebula.core.network.interceptors.TokenInterceptor
import tv.standard.nebula.core.network.interceptors.TokenInterceptorContent

object AuthModule {

    /**
     * Stays empty until init runs. The interceptor factories read it when an interceptor is
     * resolved, not when the module is loaded.
     */
    private var appVersion: String = ""
    private var appPlatform: String = ""

    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    internal fun providePlansApi(retrofit: Retrofit): PlansApi {
        return retrofit.create(PlansApi::class.java)
    }

    fun provideAuthContentApi(retrofit: Retrofit): AuthContentApi {
        return retrofit.create(AuthContentApi::class.java)
    }

    /**
     * Being lazy, the module is built once, on first access inside init, so repeated init calls
     * hand the same module instance to Koin.
     */
    private val commonModule by lazy {
        module {

            factory { LogoutUseCase(authManager = get<AuthManager>()) }

            // As a single, one DefaultAuthManager exists per Koin context, and every LogoutUseCase
            // from the factory above shares it.
            single<AuthManager> { DefaultAuthManager(
                preferenceManager = get(),
                userRepository = get(),
                gson = Gson()
            ) }

            // All three APIs come from the Retrofit instance qualified "RETROFIT_NEBULA", which
            // this module does not register. As factories, each get builds a new proxy.
            factory<AuthApi> { provideAuthApi(retrofit = get(named(name = "RETROFIT_NEBULA"))) }
            factory<PlansApi> { providePlansApi(retrofit = get(named(name = "RETROFIT_NEBULA"))) }
            factory<AuthContentApi> { provideAuthContentApi(retrofit = get(named(name = "RETROFIT_NEBULA"))) }

            factory<UserRepository> {
                DefaultUserRepository(
                    authApi = get(),
                    plansApi = get<PlansApi>(),
                    networkManager = get(),
                    gson = Gson()
                )
            }

            // The three interceptors share the Interceptor type, so they can only be resolved by
            // their qualifier names.
            factory<Interceptor>(named(name = "TOKEN_INTERCEPTOR")) {
                TokenInterceptor(preferenceManager = get(), appVersion = appVersion, appPlatform = appPlatform)
            }

            factory<Interceptor>(named(name = "TOKEN_INTERCEPTOR_CONTENT")) {
                TokenInterceptorContent(appVersion = appVersion, appPlatform =  appPlatform, authContentRepository = get())
            }

            factory<Interceptor>(named(name = "DEEP_LINK_INTERCEPTOR")) {
                DeepLinkInterceptor(appVersion = appVersion, appPlatform =  appPlatform, authContentRepository = get())
            }

            factory<AuthContentRepository> { DefaultAuthContentRepository(authContentApi = get(), preferenceManager = get()) }
        }
    }

    /**
     * Both values are stored before the modules load. Because they are plain vars, a later init
     * call changes what newly created interceptors receive.
     */
    fun init(appVersion: String, appPlatform: String) {
        this.appVersion = appVersion
        this.appPlatform = appPlatform

        // loadKoinModules adds to an already started global Koin context, so startKoin must have
        // run before init.
        loadKoinModules(
            arrayListOf(
                commonModule,
                LoginModule.module,
                SubscriptionModule.module
            )
        )
    }
}
