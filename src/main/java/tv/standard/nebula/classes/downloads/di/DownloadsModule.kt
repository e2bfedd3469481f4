/*
 * Wires the class-downloads feature for Dagger. It supplies one lesson download bridge under the
 * LessonDownloadServiceBridgeType qualifier. It then builds the downloads repository from that
 * bridge, the Exo download manager, both DAOs, the classes repository and the preference manager.
 */
package tv.standard.nebula.classes.downloads.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tv.nebula.player.downloads.lib.managers.ExoDownloadManager
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao
import tv.standard.nebula.classes.downloads.data.local.repositories.ExoClassesDownloadsRepository
import tv.standard.nebula.classes.downloads.domain.repositories.ClassesDownloadsRepository
import tv.standard.nebula.classes.downloads.domain.repositories.LessonDownloadServiceBridge
import tv.standard.nebula.classesShared.core.local.ClassesDao
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.di.hilt.annotations.LessonDownloadServiceBridgeType

@Module
object DownloadsModule {

    /**
     * Singleton, so every lesson DownloadServiceBridge consumer in this component shares one
     * LessonDownloadServiceBridge.
     */
    @Provides
    @Singleton
    @LessonDownloadServiceBridgeType
    fun provideExoDownloadLessonService(): DownloadServiceBridge {
        // Only injection points that carry the qualifier receive this bridge, since it is exposed
        // as the plain DownloadServiceBridge type.
        return LessonDownloadServiceBridge()
    }

    /**
     * Unscoped, so each injection gets a new ExoClassesDownloadsRepository, while all of them
     * share the singleton bridge.
     */
    @Provides
    fun provideExoClassesDownloadsRepository(
        exoDownloadManager: ExoDownloadManager,
        classDownloadsDao: ClassDownloadsDao,
        @LessonDownloadServiceBridgeType lessonDownloadServiceBridge: DownloadServiceBridge,
        classesRepository: ClassesRepository,
        classesDao: ClassesDao,
        preferenceManager: PreferenceManager
    ): ClassesDownloadsRepository {
        // Arguments are positional, so their order must match the repository constructor's
        // parameter order.
        return ExoClassesDownloadsRepository(
            exoDownloadManager,
            classDownloadsDao,
            lessonDownloadServiceBridge,
            classesRepository,
            classesDao,
            preferenceManager
        )
    }
}
