/*
 * Pairs a class row with its watch-next lesson, which may be null.
 */
package tv.standard.nebula.classesShared.core.local.entities

data class NebulaClassWithWatchNext(
    val nebulaClass: NebulaClassEntity,
    val watchNext: LessonEntity?
)
