/*
 * Parcelable arguments that name the class and lesson to show, plus an optional start flag and a
 * preloaded lesson.
 */
package tv.standard.nebula.classes.lessondetail.views

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.standard.nebula.core.domain.models.Lesson

@Parcelize
data class LessonDetailArgs(
    val classId: String,
    val lessonId: String,
    val shouldStartFromStart: Boolean = false,
    val lesson: Lesson? = null
) : Parcelable
