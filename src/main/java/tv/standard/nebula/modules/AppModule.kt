/*
 * Registers app-wide Koin singletons, Urls as AppUrls and AppConfig as LocalAppConfig, and loads
 * them with the splash module's bindings when init runs.
 */
package tv.standard.nebula.modules

import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import tv.standard.nebula.app.config.LocalAppConfig
import tv.standard.nebula.app.utils.AppUrls
import tv.standard.nebula.auth.splash.di.modules.SplashModule
import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.core.domain.AppConfig

object AppModule {
    private val appModule by lazy {
        module {
            single<Urls> { AppUrls() }
            single<AppConfig> { LocalAppConfig() }
        }
    }

    /**
     * Koin must already be started, since loadKoinModules adds modules to the running context.
     */
    fun init() {
        loadKoinModules(
            arrayListOf(
                appModule,
                SplashModule.module,
            ),
        )
    }
}
