/*
 * Marks a string as a class or lesson id by its prefix or an embedded plural word.
 */
@file:JvmName("NebulaClassKt")

package tv.standard.nebula.core.domain.models

fun String.isNebulaClassUuid(): Boolean {
    return this.startsWith("class:") || this.contains("classes")
}

fun String.isNebulaLessonUuid(): Boolean {
    return this.startsWith("lesson:") || this.contains("lessons")
}
