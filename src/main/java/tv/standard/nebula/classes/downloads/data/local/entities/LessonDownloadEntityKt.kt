/*
 * Builds and splits composite ids that join a lesson id to its class id, plus deprecated
 * slug-based equivalents kept for older stored values.
 */
@file:JvmName("LessonDownloadEntityKt")

package tv.standard.nebula.classes.downloads.data.local.entities

fun getMergeLessonId(lessonId: String, classId: String): String {
    return "$lessonId ### $classId"
}

/**
 * Yields two items only when neither part contains the separator: "a ### b" gives ["a", "b"], and
 * a string without it gives a one-item list.
 */
fun getLessonClassIds(mergedLessonId: String): List<String> {
    return mergedLessonId.split(" ### ")
}

@Deprecated(
    message = "Use getMergeLessonId() instead. This is only for backwards DB compatibility.",
    replaceWith = ReplaceWith("""getMergeLessonId()""")
)
fun getMergeSlug(lessonSlug: String, classSlug: String): String {
    return "$lessonSlug - $classSlug"
}

@Deprecated(
    message = "Use getLessonClassIds() instead. This is only for backwards DB compatibility.",
    replaceWith = ReplaceWith("""getLessonClassIds()""")
)
/**
 * Splits on every " - ", so a slug containing " - " yields more than two items.
 */
fun getLessonClassSlugs(mergeSlug: String): List<String> {
    return mergeSlug.split(" - ")
}
