/*
 * A function-typed handler that sends each long-pressed Lesson, unchanged, to the fragment's
 * onLessonLongClicked method.
 */
package tv.standard.nebula.content.featured.view.fragments

import tv.standard.nebula.core.domain.models.Lesson

internal class OnLessonLongClickedRef(private val fragment: FeaturedFragment) : (Lesson) -> Unit {
    override fun invoke(lesson: Lesson) {
        fragment.onLessonLongClicked(lesson)
    }
}
