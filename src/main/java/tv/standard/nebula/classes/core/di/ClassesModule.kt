/*
 * Supplies the classes database, the two DAOs taken from it, and one lesson resolver each for
 * playback and for casting. Both DAO providers depend on the database binding, so each DAO request
 * first obtains a ClassesDatabase built from the application context. The resolver bindings are
 * map entries keyed by ContentType.Lesson, so code that injects a map of resolvers can pick the
 * lesson handler by content type.
 */
package tv.standard.nebula.classes.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoMap
import tv.nebula.cast.lib.domain.CastResolver
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.domain.MediaResolver
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.core.data.ClassesDatabase
import tv.standard.nebula.classes.core.resolvers.LessonResolver
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao
import tv.standard.nebula.classesShared.core.local.ClassesDao
import tv.standard.nebula.core.domain.managers.NetworkManager
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.ContentTypeKey

@Module
object ClassesModule {
    @Provides
    fun bindDatabase(@ApplicationContext context: Context): ClassesDatabase =
        ClassesDatabase(context)

    @Provides
    fun provideClassesDao(database: ClassesDatabase): ClassesDao = database.classesDao()

    @Provides
    fun provideClassDownloadsDao(database: ClassesDatabase): ClassDownloadsDao = database.classesDownloadsDao()

    /**
     * The same LessonResolver class is returned here as a MediaResolver and below as a
     * CastResolver, so it must implement both interfaces.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Lesson)
    fun provideLessonResolver(
        classesRepository: ClassesRepository,
        trackerManager: ExoDownloadTrackerManager,
        networkManager: NetworkManager,
    ): MediaResolver = LessonResolver(classesRepository, trackerManager, networkManager)

    /**
     * There is no scope annotation, so this builds a LessonResolver separate from the playback
     * one.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Lesson)
    fun provideLessonCastResolver(
        classesRepository: ClassesRepository,
        trackerManager: ExoDownloadTrackerManager,
        networkManager: NetworkManager,
    ): CastResolver = LessonResolver(classesRepository, trackerManager, networkManager)
}
