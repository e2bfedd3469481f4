/*
 * Declares the Retrofit endpoints for classes and lessons as suspend functions. Each call sends
 * one HTTP request and parses the body into the declared response type. Lists start from a fixed
 * path with query options built in. The @Url overloads load further pages: their path is replaced
 * by whatever address the caller passes.
 */
package tv.standard.nebula.classesShared.core

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse
import tv.standard.nebula.data.remote.responses.classes.ClassesResponse
import tv.standard.nebula.data.remote.responses.classes.LessonResponse
import tv.standard.nebula.data.remote.responses.classes.LessonsListResponse
import tv.standard.nebula.data.remote.responses.classes.NebulaClassResponse

interface ClassesApi {
    @GET("/classes/?include=lessons,engagement")
    suspend fun fetchClasses(): ClassesResponse

    /**
     * Takes the same includes as fetchClasses, with progress=in_progress added so the server
     * returns only in-progress classes.
     */
    @GET("/classes/?include=lessons,engagement&progress=in_progress")
    suspend fun fetchInProgressClasses(): ClassesResponse

    /**
     * The saved flag is sent as the "following" query parameter, so the default sends
     * following=true.
     */
    @GET("/classes/?include=lessons,engagement")
    suspend fun fetchSavedClasses(@Query(value = "following") saved: Boolean = true): ClassesResponse

    /**
     * Engagement is left out of the include list, so the classes come back without it.
     */
    @GET("/classes/?include=lessons")
    suspend fun fetchClassesNoEngagement(): ClassesResponse

    /**
     * Retrofit fills {id} from classId and URL-encodes it.
     */
    @GET("/classes/{id}/?include=lessons,engagement")
    suspend fun fetchClass(@Path(value = "id") classId: String): NebulaClassResponse

    @GET("/lessons/{id}/")
    suspend fun fetchLesson(@Path(value = "id") lessonUuid: String): LessonResponse?

    @POST("/classes/{id}/follow/")
    suspend fun saveClass(@Path(value = "id") classUuid: String): ResponseBody?

    @DELETE("/classes/{id}/follow/")
    suspend fun unsaveClass(@Path(value = "id") classUuid: String): Response<Unit>?

    @GET
    suspend fun fetchClasses(@Url pageToLoad: String): ClassesResponse

    /**
     * Returns lessons with any progress, with engagement included, ordered by the progress field.
     */
    @GET("/lessons/?include=engagement&progress=any_progress&ordering=-progress")
    suspend fun fetchLessonsHistory(): LessonsListResponse

    @GET
    suspend fun requestMoreLessonsHistory(@Url pageToLoad: String): LessonsListResponse

    /**
     * Looks up content by slug through /content/{slug}/ and returns it as a
     * HeroDestinationResponse.
     */
    @GET("/content/{slug}/")
    suspend fun getClassIdFromSlug(@Path(value = "slug") slug: String): HeroDestinationResponse
}
