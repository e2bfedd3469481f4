/*
 * Registers Koin definitions for preferences and networking, built from the endpoint URLs, secret
 * key, debug flag and optional Flipper client that init stores. Both modules are lazy, and their
 * definitions read those stored values only when first resolved, so init must run before any
 * PreferenceManager or Retrofit is requested. Each of the four named Retrofit instances comes from
 * provideRetrofit, which pairs the shared Gson with a fresh OkHttpClient from client. The
 * interceptors they request by name must be registered in some other module. One disk cache object
 * is shared by every client, but it is attached only when debugMode is false.
 */
package tv.standard.nebula.core.di.koin.modules

import android.content.Context
import com.facebook.flipper.core.FlipperClient
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tv.standard.nebula.core.data.converters.RetrofitDateTimeConverter
import tv.standard.nebula.core.data.converters.RetrofitProgressConverter
import tv.standard.nebula.core.data.managers.AndroidNetworkManager
import tv.standard.nebula.core.data.managers.AndroidPreferenceManager
import tv.standard.nebula.core.data.models.Progress
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.repositories.PreferenceManager

object CoreModule {
    internal const val RETROFIT_NEBULA = "RETROFIT_NEBULA"
    internal const val RETROFIT_CONTENT = "RETROFIT_CONTENT"
    internal const val RETROFIT_CONFIG = "RETROFIT_CONFIG"
    internal const val RETROFIT_DEEP_LINK = "RETROFIT_DEEP_LINK"

    internal const val TOKEN_INTERCEPTOR_CONTENT = "TOKEN_INTERCEPTOR_CONTENT"
    internal const val NEBULA_INTERCEPTOR = "NEBULA_INTERCEPTOR"
    internal const val TOKEN_INTERCEPTOR = "TOKEN_INTERCEPTOR"
    internal const val DEEP_LINK_INTERCEPTOR = "DEEP_LINK_INTERCEPTOR"

    const val CHANNEL_LOCAL_REPOSITORY = "CHANNEL_LOCAL_REPOSITORY"
    const val CHANNEL_REMOTE_REPOSITORY = "CHANNEL_REMOTE_REPOSITORY"

    /**
     * Lazy, so the same module instance is handed to loadKoinModules no matter how often init
     * runs.
     */
    private val sharedModule by lazy {
        module {
            single<PreferenceManager> {
                AndroidPreferenceManager(
                    context = androidContext(),
                    secretKey = secretKey,
                    gson = get()
                )
            }
            // Empty definition that provides Unit
            single {}
        }
    }

    private val networkModule by lazy {
        module {
            factory<NetworkManager> { AndroidNetworkManager(androidApplication()) }

            single<Gson> { gson() }

            // Only this instance uses baseUrl and TOKEN_INTERCEPTOR. The content and config
            // instances share TOKEN_INTERCEPTOR_CONTENT with different URLs.
            single<Retrofit>(named(RETROFIT_NEBULA)) {
                provideRetrofit(
                    baseUrl, get(), get(named(TOKEN_INTERCEPTOR)),
                    androidApplication()
                )
            }
            single<Retrofit>(named(RETROFIT_CONTENT)) {
                provideRetrofit(
                    contentUrl, get(), get(named(TOKEN_INTERCEPTOR_CONTENT)),
                    androidApplication()
                )
            }
            single<Retrofit>(named(RETROFIT_CONFIG)) {
                provideRetrofit(
                    configUrl, get(), get(named(TOKEN_INTERCEPTOR_CONTENT)),
                    androidApplication()
                )
            }
            // Same contentUrl as RETROFIT_CONTENT, so the two clients differ only in the
            // interceptor they get.
            single<Retrofit>(named(RETROFIT_DEEP_LINK)) {
                provideRetrofit(
                    contentUrl,
                    get(),
                    get(named(DEEP_LINK_INTERCEPTOR)),
                    androidApplication()
                )
            }
        }
    }

    /**
     * Kotlin nullability is erased from these tokens, so the adapters are registered for plain
     * OffsetDateTime and Progress.
     */
    internal fun gson(): Gson {
        val offsetDateTimeType = object :
            TypeToken<OffsetDateTime?>() {}.type
        val progressType = object :
            TypeToken<Progress?>() {}.type

        return GsonBuilder()
            .registerTypeAdapter(
                offsetDateTimeType, RetrofitDateTimeConverter()
            )
            .registerTypeAdapter(
                progressType, RetrofitProgressConverter()
            )
            .create()
    }

    internal fun provideRetrofit(
        url: String,
        gson: Gson,
        tokenInterceptor: Interceptor,
        appContext: Context,
    ): Retrofit {
        // Retrofit's baseUrl throws IllegalArgumentException if the URL is malformed or its path
        // does not end in "/".
        val builder = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(
                GsonConverterFactory.create(gson)
            )

        // Every call builds a new OkHttpClient, so each named Retrofit has its own connection pool
        // and dispatcher.
        builder.client(
            client(
                tokenInterceptor,
                appContext
            )
        )
        return builder.build()
    }

    private fun client(
        tokenInterceptor: Interceptor,
        appContext: Context,
    ): OkHttpClient {
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        // Synchronized so concurrent resolutions create a single Cache for the directory; the
        // limit is 10 * 1024 * 1024 = 10,485,760 bytes.
        val cache = synchronized(this) {
            httpCache ?: Cache(File(appContext.cacheDir, "http_cache"), 10 * 1024 * 1024)
                .also { httpCache = it }
        }

        var okHttpClientBuilder: OkHttpClient.Builder
        // In debug builds, request bodies are logged and Flipper inspection is added when its
        // network plugin exists, but the HTTP cache is skipped.
        if (debugMode) {
            var nebulaFlipper: FlipperOkhttpInterceptor? = null
            flipperClient?.let { client ->
                client.getPlugin<NetworkFlipperPlugin>(NetworkFlipperPlugin.ID)?.also { plugin ->
                    nebulaFlipper = FlipperOkhttpInterceptor(plugin)
                }
            }
            // start is called each time a client is built, which is up to four times here.
            flipperClient?.start()
            okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.addInterceptor(logger)
            nebulaFlipper?.also {
                // As a network interceptor, it sees requests as actually sent, including headers
                // OkHttp adds and redirects.
                okHttpClientBuilder.addNetworkInterceptor(it)
            }
        } else {
            okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.cache(cache)
        }

        // Application interceptors run in the order they are added, so in debug the logger records
        // the request before the token interceptor changes it. The read timeout keeps OkHttp's
        // default.
        okHttpClientBuilder.addInterceptor(tokenInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        return okHttpClientBuilder.build()
    }

    /**
     * These are read lazily by the definitions; reading them before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var baseUrl: String
    internal lateinit var contentUrl: String
    internal lateinit var configUrl: String
    internal lateinit var secretKey: String
    private var debugMode = false
    private var flipperClient: FlipperClient? = null
    private var httpCache: Cache? = null

    fun init(
        baseUrl: String,
        contentUrl: String,
        configUrl: String,
        debugMode: Boolean,
        secretKey: String,
        flipperClient: FlipperClient?,
    ) {
        this.baseUrl = baseUrl
        this.contentUrl = contentUrl
        this.configUrl = configUrl
        this.debugMode = debugMode
        this.secretKey = secretKey
        this.flipperClient = flipperClient

        // Koin must already be started here, because loadKoinModules adds modules to the running
        // instance.
        loadKoinModules(arrayListOf(sharedModule, networkModule))
    }
}
