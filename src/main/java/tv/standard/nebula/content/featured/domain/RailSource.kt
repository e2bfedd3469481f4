package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.core.domain.models.isNebulaClassUuid
import tv.standard.nebula.core.domain.models.isNebulaLessonUuid
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.domain.models.isPodcastChannel
import tv.standard.nebula.domain.models.isPodcastUuid
import tv.standard.nebula.videos.shared.view.models.isVideoChannel

/** Where a featured rail's items come from. */
sealed class RailSource {
    object VideoSource : RailSource()
    object VideoChannelSource : RailSource()
    object PodcastChannelSource : RailSource()
    object PodcastEpisodeSource : RailSource()
    object ClassSource : RailSource()
    object LessonSource : RailSource()
    object WatchLaterSource : RailSource()
    object UnknownSource : RailSource()
}

/**
 * Picked from the kind of collection the rail points at, first match wins; a user playlist (the
 * watch later list) is always a video rail. A rail with no collection is UnknownSource.
 */
val Rail.source: RailSource
    get() {
        val uuid = collection ?: return RailSource.UnknownSource
        return when {
            attributes.contains("user_playlist") -> RailSource.WatchLaterSource
            uuid.isVideoUuid() -> RailSource.VideoSource
            uuid.isVideoChannel() -> RailSource.VideoChannelSource
            uuid.isPodcastChannel() -> RailSource.PodcastChannelSource
            uuid.isPodcastUuid() -> RailSource.PodcastEpisodeSource
            type.isNebulaClassUuid() || uuid.isNebulaClassUuid() -> RailSource.ClassSource
            type.isNebulaLessonUuid() || uuid.isNebulaLessonUuid() -> RailSource.LessonSource
            else -> RailSource.UnknownSource
        }
    }
