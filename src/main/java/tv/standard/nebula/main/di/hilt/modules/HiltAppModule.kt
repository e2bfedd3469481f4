/*
 * Supplies app-wide Dagger Hilt bindings in the singleton component: constant strings for version,
 * platform, keys and service addresses, plus the shared config, URL and navigation objects. The
 * String bindings are told apart only by their qualifier annotations (@AppVersion, @BaseUrl,
 * @Named and so on). Without those qualifiers Dagger would see several String bindings and report
 * a duplicate. Providers marked @Singleton are built once and reused for the component's life. The
 * unscoped ones run again on each injection, so every consumer of the launch PendingIntent gets a
 * freshly requested one.
 */
package tv.standard.nebula.main.di.hilt.modules

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import tv.standard.nebula.app.config.LocalAppConfig
import tv.standard.nebula.app.navigation.AppProfileNavigation
import tv.standard.nebula.app.utils.AppUrls
import tv.standard.nebula.app.utils.apiBase
import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.content.common.navigation.ProfileNavigation
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import tv.standard.nebula.core.di.hilt.annotations.AppVersion
import tv.standard.nebula.core.di.hilt.annotations.BaseUrl
import tv.standard.nebula.core.di.hilt.annotations.ConfigUrl
import tv.standard.nebula.core.di.hilt.annotations.ContentUrl
import tv.standard.nebula.core.di.hilt.annotations.MainActivityPendingIntent
import tv.standard.nebula.core.di.hilt.annotations.MuxEnvKey
import tv.standard.nebula.core.di.hilt.annotations.SecretKey
import tv.standard.nebula.core.domain.AppConfig
import tv.standard.nebula.core.domain.managers.AppNavigation
import tv.standard.nebula.core.domain.managers.DialogsNavigation
import tv.standard.nebula.main.view.managers.GlobalAppNavigation
import tv.standard.nebula.main.view.managers.GlobalDialogsNavigation
import tv.standard.nebula.core.di.hilt.annotations.LauncherIntent

@Module
@InstallIn(SingletonComponent::class)
object HiltAppModule {

    @Provides
    @AppVersion
    fun appVersion(): String = "3.0.2"

    @Provides
    @AppPlatform
    fun appPlatform(): String = "android"

    @Provides
    @MuxEnvKey
    fun muxEnvKey(): String = "YOUR_MUX_ENV_KEY"

    /**
     * The config and content addresses start from the same base passed through apiBase, and only
     * the config one adds the "app_configs/" path.
     */
    @Provides
    @ConfigUrl
    fun configUrl(): String = apiBase("https://content.api.service.example/") + "app_configs/"

    @Provides
    @BaseUrl
    fun baseUrl(): String = apiBase("https://users.api.service.example/") + "api/v1/"

    @Provides
    @ContentUrl
    fun contentUrl(): String = apiBase("https://content.api.service.example/")

    @Provides
    @SecretKey
    fun secretKey(): String = "SomeSecretKey"

    @Provides
    @Named("shopifyApiKey")
    fun shopifyApiKey(): String = "YOUR_SHOPIFY_API_KEY"

    @Provides
    @Named("shopifyStoreDomainUrl")
    fun shopifyStoreDomainUrl(): String = apiBase("https://store.example/").substringAfter("://").trimEnd('/')

    @Provides
    @Singleton
    fun provideAppConfig(): AppConfig = LocalAppConfig()

    @Provides
    @MainActivityPendingIntent
    fun provideMainActivityPendingIntent(
        @ApplicationContext context: Context,
        @LauncherIntent launcherIntent: Intent
    ): PendingIntent {
        // Request code 0 with the launcher intent; FLAG_IMMUTABLE stops holders from changing the
        // intent. The !! turns a null result into a NullPointerException during injection.
        return PendingIntent.getActivity(
            context,
            0,
            launcherIntent,
            PendingIntent.FLAG_IMMUTABLE
        )!!
    }

    @Provides
    @Singleton
    fun provideAppUrls(): Urls = AppUrls()

    @Provides
    @Singleton
    fun provideNavigation(@ApplicationContext context: Context): AppNavigation = GlobalAppNavigation()

    @Provides
    @Singleton
    fun provideDialogsNavigation(@ApplicationContext context: Context): DialogsNavigation = GlobalDialogsNavigation(context)

    @Provides
    @Singleton
    fun provideProfileNavigation(): ProfileNavigation = AppProfileNavigation()
}
