/*
 * Wires the library feature's data layer into Hilt's application-wide singleton graph. A
 * ContentDao taken from ContentDatabase feeds three ContentCache bindings: an unqualified one and
 * a @LocalCache one, each a LocalContentCache over that DAO, and a @RemoteCache one that also
 * needs ChannelApi and FeaturedApi. The LibraryApi is created from the @RetrofitContent Retrofit
 * instance. That API and the unqualified cache together build the DefaultLibraryRepository. The
 * resource manager is built from the application context.
 */
package tv.standard.nebula.content.library.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import retrofit2.Retrofit

import tv.standard.nebula.content.common.data.cache.local.ContentDatabase
import tv.standard.nebula.content.common.data.cache.local.LocalContentCache
import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
import tv.standard.nebula.content.common.data.cache.remote.RemoteContentCache
import tv.standard.nebula.content.library.date.repositories.DefaultLibraryRepository
import tv.standard.nebula.content.library.date.repositories.api.LibraryApi
import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager
import tv.standard.nebula.content.library.domain.repositories.LibraryRepository
import tv.standard.nebula.content.library.view.managers.AndroidLibraryResourceManager
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.videos.channel.data.remote.api.ChannelApi
import tv.standard.nebula.videos.shared.domain.cache.ContentCache
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent
import tv.standard.nebula.core.di.hilt.annotations.LocalCache
import tv.standard.nebula.core.di.hilt.annotations.RemoteCache

@InstallIn(SingletonComponent::class)
@Module
object HiltLibraryModule {

    /**
     * Unscoped, so contentDao() is called again for each injection that needs a DAO.
     */
    @Provides
    fun provideContentDao(database: ContentDatabase): ContentDao =
        database.contentDao()

    @Provides
    @Singleton
    fun provideContentCache(
        contentDao: ContentDao
    ): ContentCache = LocalContentCache(contentDao)

    @Provides
    @Singleton
    @LocalCache
    fun provideLocalContentCache(
        contentDao: ContentDao
    ): ContentCache = LocalContentCache(contentDao)

    @Provides
    @Singleton
    @RemoteCache
    fun provideRemoteContentCache(
        contentDao: ContentDao,
        channelApi: ChannelApi,
        featuredApi: FeaturedApi
    ): ContentCache = RemoteContentCache(channelApi, featuredApi, contentDao = contentDao)

    /**
     * The repository takes exactly one ContentCache instance, as its contentCache, plus the
     * singleton LibraryApi provided below.
     */
    @Provides
    @Singleton
    fun provideLibraryRepository(
        api: LibraryApi,
        contentCache: ContentCache
    ): LibraryRepository = DefaultLibraryRepository(
        libraryApi = api,
        contentCache = contentCache
    )

    @Provides
    @Singleton
    fun provideLibraryApi(@RetrofitContent retrofit: Retrofit): LibraryApi =
        retrofit.create(LibraryApi::class.java)

    @Provides
    fun provideLibraryResourceManager(@ApplicationContext context: Context): LibraryResourceManager =
        AndroidLibraryResourceManager(context)
}
