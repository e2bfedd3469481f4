/*
 * Builds the Gson and Retrofit objects that the Hilt modules hand out, keeping some settings in
 * this singleton. init stores the debug flag and the Flipper client. client reads them each time
 * it builds an OkHttpClient, so init must run first for them to apply. All clients share one
 * lazily created HTTP cache and take the caller's token interceptor.
 */
package tv.standard.nebula.core.di.hilt.modules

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

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import org.threeten.bp.OffsetDateTime

import tv.standard.nebula.core.data.converters.RetrofitDateTimeConverter
import tv.standard.nebula.core.data.converters.RetrofitProgressConverter
import tv.standard.nebula.core.data.models.Progress

internal object CoreModule {
    /**
     * Stays false until init sets it, so clients built before that take the cache branch.
     */
    private var debugMode = false
    /**
     * When null, no plugin lookup or start happens, even in debug mode.
     */
    private var flipperClient: FlipperClient? = null
    private var httpCache: Cache? = null

    internal fun gson(): Gson {
        // Anonymous TypeToken subclasses capture the exact types OffsetDateTime and Progress. Each
        // call builds a new Gson.
        val type = object : TypeToken<OffsetDateTime>() {}.type
        val progressType = object : TypeToken<Progress>() {}.type

        return GsonBuilder()
            .registerTypeAdapter(type, RetrofitDateTimeConverter())
            .registerTypeAdapter(progressType, RetrofitProgressConverter())
            .create()
    }

    /**
     * A method that constructs a Retrofit instance using the given API url
     *
     * @param url The base url for all the API calls
     * @param gson The Gson client
     * @return an instance of a Retrofit client
     */
    internal fun provideRetrofit(url: String, gson: Gson, tokenInterceptor: Interceptor, appContext: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client(tokenInterceptor, appContext))
            .build()

    /**
     * A method that constructs an OkHttpClient instance using the given token interceptor
     *
     * @return an OkHttpClient instance
     */
    private fun client(tokenInterceptor: Interceptor, appContext: Context): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // The lock stops two threads from each creating a Cache on the same directory. 10 * 1024 *
        // 1024 gives 10,485,760 bytes.
        val cache = synchronized(this) {
            httpCache ?: Cache(File(appContext.cacheDir, "http_cache"), 10 * 1024 * 1024L)
                .also { httpCache = it }
        }

        // Debug builds log bodies and report to Flipper; release builds use the disk cache
        val okHttpClientBuilder = if (debugMode) {
            // If the plugin is not registered, the interceptor stays null and is not added.
            val networkFlipperPlugin = flipperClient?.getPlugin<NetworkFlipperPlugin>(NetworkFlipperPlugin.ID)
            val flipperOkhttpInterceptor = networkFlipperPlugin?.let { FlipperOkhttpInterceptor(it) }
            flipperClient?.start()

            // Logging is added before tokenInterceptor, so it records each request before the
            // token interceptor runs. The Flipper network interceptor sees the request after all
            // of them.
            OkHttpClient.Builder().apply {
                addInterceptor(loggingInterceptor)
                flipperOkhttpInterceptor?.let { addNetworkInterceptor(it) }
            }
        } else {
            OkHttpClient.Builder().cache(cache)
        }

        // Read timeout is not set here, so OkHttp's default applies in both branches.
        return okHttpClientBuilder
            .addInterceptor(tokenInterceptor)
            .connectTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Affects only clients built after this call.
     */
    fun init(debugMode: Boolean, flipperClient: FlipperClient?) {
        CoreModule.debugMode = debugMode
        CoreModule.flipperClient = flipperClient
    }
}
