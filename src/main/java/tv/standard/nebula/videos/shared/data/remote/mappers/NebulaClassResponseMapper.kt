package tv.standard.nebula.videos.shared.data.remote.mappers

import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.classes.EngagementLessonResponse
import tv.standard.nebula.data.remote.responses.classes.NebulaClassResponse
import tv.standard.nebula.data.remote.responses.classes.NebulaClassWithoutLessonsResponse

/**
 * Maps a class response, with its lessons and engagement, to a NebulaClass.
 */
class NebulaClassResponseMapper : Mapper<NebulaClassResponse, NebulaClass>() {

    /**
     * One lesson mapper serves both watchNextLesson and the lessons list.
     */
    private val lessonMapper = LessonResponseMapper()

    override fun map(from: NebulaClassResponse): NebulaClass {
        // Resolving watchNext uses first, which throws NoSuchElementException when no lesson in
        // from.lessons has the matching uuid. The watch-next lesson must therefore be present in
        // the lessons list. Following and completion default to false, and progress to 0,
        // when there is no engagement.
        return NebulaClass(
            slug = from.slug,
            id = from.id,
            title = from.title,
            description = from.description,
            shortDescription = from.shortDescription,
            resources = from.resources,
            image = from.images?.banner?.getFullSizeUrl(true),
            bannerImage = from.images?.featured?.getFullSizeUrl(true),
            publishedAt = from.publishedAt,
            creator = from.creator,
            genreCategoryTitle = from.genre,
            genreCategorySlug = from.genreSlug,
            shareUrl = from.shareUrl,
            following = from.engagement?.following ?: false,
            // watchNext is either a lesson uuid or an engagement lesson object
            watchNext = when (val next = from.engagement?.watchNext) {
                is String -> lessonMapper.map(from = from.lessons.first { next == it.uuid })
                is EngagementLessonResponse -> lessonMapper.map(from = from.lessons.first { next.lessonId == it.uuid })
                else -> null
            },
            lessons = lessonMapper.mapList(from.lessons),
            progress = from.engagement?.calculateClassProgress() ?: 0,
            duration = from.duration,
            completed = from.engagement?.isClassCompleted() ?: false,
            lessonCount = from.lessonCount,
        )
    }

    /**
     * For responses without lessons. lessons, watchNext, progress, completed
     * and the remaining unset fields keep their NebulaClass defaults. following still falls back
     * to false.
     */
    fun mapWithoutLessons(from: NebulaClassWithoutLessonsResponse): NebulaClass {
        return NebulaClass(
            slug = from.slug,
            id = from.id,
            title = from.title,
            description = from.description,
            shortDescription = from.shortDescription,
            resources = from.resources,
            image = from.images?.banner?.getFullSizeUrl(true),
            bannerImage = from.images?.featured?.getFullSizeUrl(true),
            publishedAt = from.publishedAt,
            creator = from.creator,
            genreCategoryTitle = from.genre,
            genreCategorySlug = from.genreSlug,
            shareUrl = from.shareUrl,
            following = from.engagement?.following ?: false,
            duration = from.duration,
            lessonCount = from.lessonCount,
        )
    }
}
