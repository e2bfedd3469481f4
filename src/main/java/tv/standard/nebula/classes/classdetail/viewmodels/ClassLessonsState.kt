/*
 * Holds the screen state for a class's lesson list as a Mavericks state, with the class fetch
 * result, lesson selection, progress and download status.
 */
package tv.standard.nebula.classes.classdetail.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass

/**
 * All fields have defaults, so an empty state can be built; lastCompletedLessonPosition starts at
 * -1, below every valid list index.
 */
data class ClassLessonsState(
    val classResponse: Async<NebulaClass?> = Uninitialized,
    val lessonsList: List<Lesson> = emptyList(),
    val nebulaClass: NebulaClass? = null,
    val classSlug: String = "",
    val currentLesson: Lesson? = null,
    val selectedLessonId: String? = null,
    val count: Int = 0,
    val progress: Int = 0,
    val progressTime: Int = 0,
    val isDownloaded: Boolean = false,
    val isDownloading: Boolean = false,
    val downloadProgress: Int = 0,
    val lastCompletedLessonPosition: Int = -1,
    val isSubscribed: Boolean = false,
) : MavericksState
