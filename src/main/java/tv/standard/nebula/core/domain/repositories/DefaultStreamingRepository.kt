/*
 * Builds playback and cast URLs for lessons and video episodes from the content API base URL.
 * Playback points at an HLS manifest whose compatibility query carries the AVC-only preference,
 * and casting points at the download endpoint.
 */
package tv.standard.nebula.core.domain.repositories

import javax.inject.Inject

import tv.standard.nebula.content.common.constants.Urls
import tv.standard.nebula.core.domain.models.MediaUrls
import tv.standard.nebula.core.domain.models.NebulaSettings

class DefaultStreamingRepository @Inject constructor(
    private val appUrls: Urls,
    private val preferenceManager: PreferenceManager,
) : StreamingRepository {

    /**
     * Read again on every access, so a changed setting applies to the next URL built; a missing or
     * non-true stored value gives false.
     */
    private val isAVCOnly: Boolean
        get() = preferenceManager.get(NebulaSettings.Settings.AVCOnly.key, Boolean::class.java) == true

    override fun getLessonStreamUrl(lessonId: String): MediaUrls {
        return MediaUrls(
            playbackUrl = "${appUrls.contentApiUrl()}lessons/$lessonId/manifest.m3u8?compatibility=${isAVCOnly}",
            castUrl = "${appUrls.contentApiUrl()}lessons/$lessonId/download",
        )
    }

    override fun getVideoStreamUrl(videoUuid: String): MediaUrls {
        return MediaUrls(
            playbackUrl = "${appUrls.contentApiUrl()}video_episodes/$videoUuid/manifest.m3u8?compatibility=${isAVCOnly}",
            castUrl = "${appUrls.contentApiUrl()}video_episodes/$videoUuid/download",
        )
    }
}
