package tv.standard.nebula.classesShared.core.local.entities

import org.threeten.bp.OffsetDateTime

data class LessonEntity(
    val slug: String,
    val classSlug: String,
    val lessonUuid: String,
    val classUuid: String,
    val order: Int = 0,
    val title: String?,
    val duration: Int = 0,
    val durationToComplete: Int = 0,
    val image: String?,
    val entitled: Boolean = false,
    val updatedAt: OffsetDateTime?,
    val progress: Int = 0,
    val completed: Boolean = false,
    val shareUrl: String?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it; copy
     * resets it to false.
     */
    var isDownloading = false

    var isDownloaded = false
}
