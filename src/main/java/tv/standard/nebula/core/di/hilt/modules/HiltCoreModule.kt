/*
 * Hands Gson, Retrofit clients, a preference manager and a network manager to Hilt, leaving Gson
 * and Retrofit building to CoreModule. No provider here is scoped, so every injection calls its
 * method again. Each call yields a new Gson, or a new Retrofit with its own OkHttpClient. Those
 * clients still share CoreModule's single HTTP cache.
 */
package tv.standard.nebula.core.di.hilt.modules

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import okhttp3.Interceptor

import retrofit2.Retrofit

import tv.standard.nebula.core.data.managers.AndroidNetworkManager
import tv.standard.nebula.core.di.hilt.annotations.BaseUrl
import tv.standard.nebula.core.di.hilt.annotations.ConfigUrl
import tv.standard.nebula.core.di.hilt.annotations.ContentUrl
import tv.standard.nebula.core.di.hilt.annotations.RetrofitConfig
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent
import tv.standard.nebula.core.di.hilt.annotations.RetrofitNebula
import tv.standard.nebula.core.di.hilt.annotations.SecretKey
import tv.standard.nebula.core.di.hilt.annotations.TokenInterceptorContent
import tv.standard.nebula.core.di.hilt.annotations.TokenInterceptorNebula
import tv.standard.nebula.core.data.managers.AndroidPreferenceManager
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager

@Module
object HiltCoreModule {

    /**
     * Gets the Gson from providesGson, with its OffsetDateTime and Progress adapters.
     */
    @Provides
    fun providePreferencesManager(
        @ApplicationContext context: Context,
        @SecretKey secretKey: String,
        gson: Gson
    ): PreferenceManager {
        return AndroidPreferenceManager(context, secretKey, gson)
    }

    /**
     * The three Retrofit providers differ only in qualifier, base URL and token interceptor.
     * Callers pick one by its qualifier.
     */
    @Provides
    @RetrofitNebula
    fun provideRetrofitNebulaScoped(
        gson: Gson,
        @TokenInterceptorNebula tokenInterceptor: Interceptor,
        @BaseUrl baseUrl: String,
        @ApplicationContext context: Context
    ): Retrofit {
        return CoreModule.provideRetrofit(baseUrl, gson, tokenInterceptor, context)
    }

    @Provides
    @RetrofitContent
    fun provideRetrofitContentScoped(
        gson: Gson,
        @TokenInterceptorContent tokenInterceptor: Interceptor,
        @ContentUrl contentUrl: String,
        @ApplicationContext context: Context
    ): Retrofit {
        return CoreModule.provideRetrofit(contentUrl, gson, tokenInterceptor, context)
    }

    /**
     * Takes the content token interceptor, the same one the content client gets, but with the
     * config base URL.
     */
    @Provides
    @RetrofitConfig
    fun provideRetrofitConfigScoped(
        gson: Gson,
        @TokenInterceptorContent tokenInterceptor: Interceptor,
        @ConfigUrl configUrl: String,
        @ApplicationContext context: Context
    ): Retrofit {
        return CoreModule.provideRetrofit(configUrl, gson, tokenInterceptor, context)
    }

    @Provides
    fun provideNetworkManager(
        @ApplicationContext context: Context,
    ): NetworkManager {
        return AndroidNetworkManager(context)
    }

    /**
     * Sole Gson binding here. Every request goes through CoreModule.gson and gets a new instance.
     */
    @Provides
    fun providesGson(): Gson {
        return CoreModule.gson()
    }
}
