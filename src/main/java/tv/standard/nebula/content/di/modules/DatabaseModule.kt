/*
 * Registers Koin singletons for local storage: one ContentDatabase built from the Android context,
 * plus one binding per DAO type obtained from that database. Each DAO binding resolves the
 * database through get(), so every DAO in a container shares one database instance. Koin must be
 * started with an Android context before the first of these is requested.
 */
package tv.standard.nebula.content.di.modules

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import tv.standard.nebula.content.common.data.cache.local.ContentDatabase
import tv.standard.nebula.content.common.data.cache.local.dao.ContentDao
import tv.standard.nebula.podcasts.download.data.local.dao.PodcastDao
import tv.standard.nebula.videos.shared.data.local.dao.CategoryDao
import tv.standard.nebula.videos.shared.data.local.dao.ChannelDao
import tv.standard.nebula.videos.shared.data.local.dao.DownloadedDao
import tv.standard.nebula.videos.shared.data.local.dao.PlaylistDao
import tv.standard.nebula.videos.shared.data.local.dao.VideoDao

object DatabaseModule {

    /**
     * Lazy, so the Module is built once on first access and the same object is returned
     * afterwards.
     */
    val module: Module by lazy {
        module {
            // androidContext() is only evaluated when the database is first requested.
            single<ContentDatabase> { ContentDatabase.instance(context = androidContext()) }
            // Resolution happens at request time, so the order of these definitions does not
            // matter.
            single<PlaylistDao> { providePlaylistDao(database = get()) }
            single<ContentDao> { provideContentDao(database = get()) }
            single<VideoDao> { provideVideoDao(database = get()) }
            single<PodcastDao> { providePodcastDao(database = get()) }
            single<DownloadedDao> { provideDownloadedDao(database = get()) }
            single<CategoryDao> { provideCategoryDao(database = get()) }
            single<ChannelDao> { provideChannelDao(database = get()) }
        }
    }

    /**
     * These helpers take any ContentDatabase, so they also work when called directly, outside
     * Koin.
     */
    fun provideContentDao(database: ContentDatabase): ContentDao = database.contentDao()

    fun providePlaylistDao(database: ContentDatabase): PlaylistDao = database.playListDao()

    fun provideCategoryDao(database: ContentDatabase): CategoryDao = database.categoryDao()

    fun provideVideoDao(database: ContentDatabase): VideoDao = database.videoDao()

    fun providePodcastDao(database: ContentDatabase): PodcastDao = database.podcastDao()

    fun provideDownloadedDao(database: ContentDatabase): DownloadedDao = database.contentDownloadDao()

    fun provideChannelDao(database: ContentDatabase): ChannelDao = database.channelDao()
}
