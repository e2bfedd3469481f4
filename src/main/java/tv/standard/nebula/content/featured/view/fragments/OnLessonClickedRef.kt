/*
 * Wraps the fragment as a Lesson callback, so every clicked lesson is handled by its
 * onLessonClicked.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.core.domain.models.Lesson

internal class OnLessonClickedRef(private val fragment: FeaturedFragment) : (Lesson) -> Unit {
    override fun invoke(lesson: Lesson) {
        fragment.onLessonClicked(lesson)
    }
}
