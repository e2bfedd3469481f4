/*
 * Registers Koin factories for the splash feature: two Retrofit API proxies, each built from a
 * differently qualified Retrofit instance, then repositories, then use cases that resolve them by
 * type. Every definition is a factory, so each injection creates a fresh object. Resolving the
 * APIs needs Retrofit instances named "RETROFIT_CONFIG" and "RETROFIT_DEEP_LINK" in the same Koin
 * application.
 */
package tv.standard.nebula.auth.splash.di.modules

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import tv.standard.nebula.auth.domain.usecases.GetUserUseCase
import tv.standard.nebula.auth.splash.data.api.ConfigApi
import tv.standard.nebula.auth.splash.data.api.DeepLinkDestinationApi
import tv.standard.nebula.auth.splash.data.repositories.DefaultConfigRepository
import tv.standard.nebula.auth.splash.data.repositories.DefaultDeepLinkRepository
import tv.standard.nebula.auth.splash.domain.repositories.ConfigRepository
import tv.standard.nebula.auth.splash.domain.repositories.DeepLinkRepository
import tv.standard.nebula.auth.splash.domain.usecases.AuthUnlinkTokenUseCase
import tv.standard.nebula.auth.splash.domain.usecases.ConfigUseCase
import tv.standard.nebula.auth.splash.domain.usecases.DeeplinkUseCase

/**
 * Koin module for Splash feature.
 */
public object SplashModule {
    /**
     * The module is built on first read and then reused.
     */
    public val module: Module by lazy {
        module {
            factory {
                // The named qualifier chooses which Retrofit instance builds the proxy.
                SplashModule.provideConfigApi(
                    retrofit = get(qualifier = named("RETROFIT_CONFIG"))
                )
            }

            factory {
                SplashModule.provideDeepLinkApi(
                    retrofit = get(qualifier = named("RETROFIT_DEEP_LINK"))
                )
            }

            // Declaring the interface type lets consumers request ConfigRepository rather than the
            // concrete class.
            factory<ConfigRepository> {
                DefaultConfigRepository(get())
            }

            factory<DeepLinkRepository> {
                DefaultDeepLinkRepository(get())
            }

            factory { GetUserUseCase(get()) }
            factory { ConfigUseCase(get()) }
            factory { DeeplinkUseCase(get()) }
            // Both constructor arguments are resolved from the graph by their parameter types.
            factory {
                AuthUnlinkTokenUseCase(
                    get(),
                    get()
                )
            }
        }
    }

    /**
     * Function for DI injection.
     */
    private fun provideConfigApi(retrofit: Retrofit): ConfigApi {
        // Retrofit returns a dynamic proxy implementing the interface's annotated methods.
        return retrofit.create(ConfigApi::class.java)
    }

    /**
     * Function for DI injection.
     */
    private fun provideDeepLinkApi(retrofit: Retrofit): DeepLinkDestinationApi {
        return retrofit.create(DeepLinkDestinationApi::class.java)
    }
}
