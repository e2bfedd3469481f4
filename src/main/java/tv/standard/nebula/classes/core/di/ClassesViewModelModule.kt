/*
 * Builds the network and repository objects that the classes screens depend on. Both API
 * interfaces are generated from the Retrofit instance marked @RetrofitContent. The repository
 * provider combines these APIs with the local DAOs, preferences, download tracker and streaming
 * repository into a DefaultClassesRepository. Two further providers add lesson entries, a UI
 * configuration and an engagement repository, to maps keyed by content type, so shared player code
 * can look up lesson behavior beside other content types.
 */
package tv.standard.nebula.classes.core.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import retrofit2.Retrofit
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaUIConfiguration
import tv.standard.nebula.classes.classdetail.domain.repositories.ClassesRepository
import tv.standard.nebula.classes.core.data.data.repositories.DefaultClassesRepository
import tv.standard.nebula.classes.core.repositories.LessonEngagementRepository
import tv.standard.nebula.classes.downloads.data.local.ClassDownloadsDao
import tv.standard.nebula.classesShared.core.ClassesApi
import tv.standard.nebula.classesShared.core.local.ClassesDao
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.ContentTypeKey
import tv.standard.nebula.core.domain.models.MediaUIConfigurationTypeKey
import tv.standard.nebula.core.domain.repositories.MediaEngagementRepository
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.domain.repositories.StreamingRepository
import tv.standard.nebula.data.remote.api.FeaturedApi
import tv.standard.nebula.videos.following.data.remote.EngagementApi
import tv.standard.nebula.core.di.hilt.annotations.RetrofitContent

@Module
object ClassesViewModelModule {
    /**
     * Retrofit.create returns a proxy implementation of the annotated interface, and the qualifier
     * picks which configured Retrofit client supplies it.
     */
    @Provides
    fun provideClassesApi(
        @RetrofitContent retrofit: Retrofit
    ): ClassesApi = retrofit.create(ClassesApi::class.java)


    @Provides
    fun provideFeaturedApi(@RetrofitContent retrofit: Retrofit): FeaturedApi = retrofit.create(FeaturedApi::class.java)

    /**
     * Exposes the concrete repository under the ClassesRepository interface; the arguments are
     * positional, so their order must match DefaultClassesRepository's parameter list.
     */
    @Provides
    fun bindClassesRepository(
        dao: ClassesDao,
        api: ClassesApi,
        featuredApi: FeaturedApi, classDownloadsDao: ClassDownloadsDao,
        preferenceManager: PreferenceManager,
        trackerManager: ExoDownloadTrackerManager,
        streamingRepository: StreamingRepository
    ): ClassesRepository =
        DefaultClassesRepository(
            dao, api, featuredApi, classDownloadsDao,
            preferenceManager, trackerManager, streamingRepository
        )

    /**
     * Lessons get a MediaUIConfiguration with its default constructor values, registered under
     * ContentType.Lesson.
     */
    @Provides
    @IntoMap
    @MediaUIConfigurationTypeKey(ContentType.Lesson)
    fun provideVideoMediaConfiguration(): MediaUIConfiguration = MediaUIConfiguration()

    /**
     * Registers LessonEngagementRepository as the progress store for lesson media, so lesson
     * progress saves take its remote-then-local path.
     */
    @Provides
    @IntoMap
    @ContentTypeKey(ContentType.Lesson)
    fun provideEngagementRepository(
        engagementApi: EngagementApi,
        classesDao: ClassesDao
    ): MediaEngagementRepository {
        return LessonEngagementRepository(
            api = engagementApi,
            classesDao
        )
    }
}
