/*
 * Empty lesson long-click handler; the dialog stays as it is.
 */
package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.core.domain.models.Lesson

private val onLessonLongClicked5: (Lesson, DialogFragment) -> Unit = { _: Lesson, _: DialogFragment -> }
