/*
 * Binds the auth layer into the singleton component. Three Retrofit APIs are built from the
 * Retrofit qualified as RetrofitNebula. The repositories wrap those APIs, and the manager and use
 * cases rest on the repositories. Two Interceptor bindings exist under different qualifiers: one
 * reads stored preferences, the other gets tokens through AuthContentRepository. Consumers choose
 * between them by qualifier. Only providesAuthManager is scoped, so every other method runs again
 * each time its type is injected.
 */
package tv.standard.nebula.auth.di.hilt.modules

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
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
import tv.standard.nebula.auth.login.domain.repositories.UserRepository
import tv.standard.nebula.content.common.domain.usecases.ContentUnlinkTokenUseCase
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import tv.standard.nebula.core.di.hilt.annotations.AppVersion
import tv.standard.nebula.core.di.hilt.annotations.RetrofitNebula
import tv.standard.nebula.core.di.hilt.annotations.TokenInterceptorNebula
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.network.interceptors.TokenInterceptor
import tv.standard.nebula.core.network.interceptors.TokenInterceptorContent
import tv.standard.nebula.push.data.PushRepository
import tv.standard.nebula.core.di.hilt.annotations.TokenInterceptorContent as TokenInterceptorContentQualifier

@Module
@InstallIn(SingletonComponent::class)
object HiltAuthModule {

    /**
     * Unscoped, so each injection point gets its own proxy, created from the shared Retrofit.
     */
    @Provides
    fun providesAuthApi(@RetrofitNebula retrofit: Retrofit): AuthApi =
        retrofit.create(AuthApi::class.java)

    @Provides
    fun providesPlansApi(@RetrofitNebula retrofit: Retrofit): PlansApi =
        retrofit.create(PlansApi::class.java)

    @Provides
    fun providesAuthContentApi(@RetrofitNebula retrofit: Retrofit): AuthContentApi =
        retrofit.create(AuthContentApi::class.java)

    /**
     * Unscoped: each request builds a new DefaultAuthContentRepository over the content API and
     * preferences bindings.
     */
    @Provides
    fun providesAuthContentRepository(
        api: AuthContentApi,
        preferencesManager: PreferenceManager
    ): AuthContentRepository = DefaultAuthContentRepository(api, preferencesManager)

    /**
     * One AuthManager for the app's lifetime, shared by every use case and caller.
     */
    @Provides
    @Singleton
    fun providesAuthManager(
        preferencesManager: PreferenceManager,
        repository: UserRepository
    ): AuthManager = DefaultAuthManager(preferencesManager, repository, Gson())

    /**
     * Each repository gets its own new Gson. DefaultUserRepository takes the network manager
     * first, which differs from this method's parameter order.
     */
    @Provides
    fun providesUserRepository(
        authApi: AuthApi,
        networkManager: NetworkManager,
        plansApi: PlansApi
    ): UserRepository = DefaultUserRepository(networkManager, authApi, plansApi, Gson())

    /**
     * LogoutUseCase receives the singleton AuthManager, so every logout acts on the same manager
     * that all other callers share.
     */
    @Provides
    fun provideLogoutUseCase(authManager: AuthManager): LogoutUseCase =
        LogoutUseCase(authManager)

    @Provides
    fun provideContentUnlinkTokenUseCase(
        pushRepository: PushRepository,
        preferencesManager: PreferenceManager
    ): ContentUnlinkTokenUseCase = ContentUnlinkTokenUseCase(pushRepository, preferencesManager)

    /**
     * The qualifier keeps this binding apart from the content interceptor, since both have the
     * type Interceptor. It is built from preferences plus the app version and platform strings.
     */
    @Provides
    @TokenInterceptorNebula
    fun providesInterceptor(
        preferences: PreferenceManager,
        @AppVersion appVersion: String,
        @AppPlatform appPlatform: String
    ): Interceptor = TokenInterceptor(preferences, appVersion, appPlatform)

    /**
     * This interceptor needs AuthContentRepository, which needs AuthContentApi from the
     * RetrofitNebula Retrofit. If that Retrofit's client also required this interceptor directly,
     * Dagger would report a dependency cycle.
     */
    @Provides
    @TokenInterceptorContentQualifier
    fun providesContentInterceptor(
        @AppVersion appVersion: String,
        @AppPlatform appPlatform: String,
        authContentRepository: AuthContentRepository
    ): Interceptor = TokenInterceptorContent(appVersion, appPlatform, authContentRepository)
}
