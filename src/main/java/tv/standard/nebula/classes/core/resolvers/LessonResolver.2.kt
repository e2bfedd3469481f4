package tv.standard.nebula.classes.core.resolvers

import tv.nebula.player.lib.domain.Media
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.core.domain.models.Lesson

/**
 * mediaUrl carries the lesson uuid, not a URL. A missing title or image falls back to the class's,
 * then to "".
 */
fun Lesson.toMedia() = Media(
    uuid = uuid,
    mediaUrl = uuid,
    title = title ?: nebulaClass?.title.orEmpty(),
    userOrSeriesName = nebulaClass?.creator.orEmpty(),
    description = "",
    duration = duration,
    thumbnailUrl = image ?: nebulaClass?.image.orEmpty(),
    contentType = ContentType.Lesson,
    seriesName = nebulaClass?.title
)
