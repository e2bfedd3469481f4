/*
 * Declares suspend calls that save a media item's progress locally or remotely.
 */
package tv.standard.nebula.core.domain.repositories

interface MediaEngagementRepository {
    suspend fun saveLocalProgress(mediaId: String, progress: Int, durationToComplete: Long)
    suspend fun saveRemoteProgress(mediaId: String, progress: Int, durationToComplete: Long)
}
