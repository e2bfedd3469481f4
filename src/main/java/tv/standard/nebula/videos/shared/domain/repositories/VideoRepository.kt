/*
 * Suspending contract for a video's up-next list, loaded by page token and optional content
 * context, and for resolving a video's stream URL alone or together with download URLs.
 */
package tv.standard.nebula.videos.shared.domain.repositories

import tv.standard.nebula.core.domain.models.ContentContext
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.videos.shared.domain.models.UpNext

interface VideoRepository {

    /**
     * contentContext defaults to null, so callers may leave it out.
     */
    @Throws(UpNextException::class)
    suspend fun upNext(
        videoUuid: String,
        pageToLoad: String?,
        contentContext: ContentContext? = null
    ): UpNext

    /**
     * streamUrl may return null instead of throwing; only streamAndDownloadUrl also declares
     * EmptySlugException.
     */
    @Throws(StreamUrlException::class)
    suspend fun streamUrl(videoUuid: String?): String?

    @Throws(StreamUrlException::class, EmptySlugException::class)
    suspend fun streamAndDownloadUrl(videoUuid: String?): MediaUrls
}
