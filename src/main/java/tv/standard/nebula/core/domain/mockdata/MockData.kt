/*
 * Both lessons take their classSlug and classUuid from the same constants as the class, so they
 * belong to it. With hasVideo the class duration is 600 + 900 = 1500 seconds and lessonCount is 2.
 * Without hasVideo both are 0 and watchNext is null.
 */
package tv.standard.nebula.core.domain.mockdata

import org.threeten.bp.OffsetDateTime
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass

/**
 * Fixtures for the screens' mock states (Mavericks launcher): one class with two lessons.
 */
private const val MOCK_CLASS_SLUG = "mock-class"
/**
 * Used as the class id and as each lesson's classUuid.
 */
private const val MOCK_CLASS_ID = "class:00000000-0000-0000-0000-000000000001"

/**
 * This is the only fixture lesson with progress set, at 120 of its 600 seconds. durationToComplete
 * is 95% of duration: 570 of 600 here, and 855 of 900 for the second lesson.
 */
val mockLesson1 = Lesson(
    slug = "mock-lesson-1",
    classSlug = MOCK_CLASS_SLUG,
    uuid = "lesson:00000000-0000-0000-0000-000000000001",
    classUuid = MOCK_CLASS_ID,
    order = 1,
    title = "Getting started",
    duration = 600,
    durationToComplete = 570,
    image = "https://images.media.example/lesson-1.jpeg",
    entitled = true,
    updatedAt = OffsetDateTime.parse("2023-01-10T10:00:00Z"),
    progress = 120,
    shareUrl = "https://app.example/$MOCK_CLASS_SLUG/mock-lesson-1/",
)

/**
 * progress is not given, so this lesson keeps the constructor's default value.
 */
val mockLesson2 = Lesson(
    slug = "mock-lesson-2",
    classSlug = MOCK_CLASS_SLUG,
    uuid = "lesson:00000000-0000-0000-0000-000000000002",
    classUuid = MOCK_CLASS_ID,
    order = 2,
    title = "Going further",
    duration = 900,
    durationToComplete = 855,
    image = "https://images.media.example/lesson-2.jpeg",
    entitled = true,
    updatedAt = OffsetDateTime.parse("2023-01-11T10:00:00Z"),
    shareUrl = "https://app.example/$MOCK_CLASS_SLUG/mock-lesson-2/",
)

/**
 * With hasVideo the class holds both lessons and the first is the one to watch next; without it
 * the class has no lessons.
 */
fun mockNebulaClass(hasVideo: Boolean = false) = NebulaClass(
    slug = MOCK_CLASS_SLUG,
    id = MOCK_CLASS_ID,
    title = "Mock class",
    description = "A class used by the mock screen states.",
    shortDescription = "Mock class",
    resources = "<p>Workbook and notes</p>",
    image = "https://images.media.example/class.jpeg",
    bannerImage = "https://images.media.example/class-banner.jpeg",
    publishedAt = OffsetDateTime.parse("2023-01-01T10:00:00Z"),
    creator = "Mock creator",
    shareUrl = "https://app.example/$MOCK_CLASS_SLUG/",
    watchNext = if (hasVideo) mockLesson1 else null,
    lessons = if (hasVideo) listOf(mockLesson1, mockLesson2) else emptyList(),
    lessonCount = if (hasVideo) 2 else 0,
    duration = if (hasVideo) mockLesson1.duration + mockLesson2.duration else 0,
)
