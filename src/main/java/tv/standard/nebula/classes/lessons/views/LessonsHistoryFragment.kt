/*
 * Shows the user's lesson history as a list screen with a big title, reusing the parent list
 * fragment and changing only its empty-state text, icon, title and data fetch.
 */
package tv.standard.nebula.classes.lessons.views

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.utils.StringUtils

class LessonsHistoryFragment : LessonsListFragment() {

    override val emptyViewTitle = R.string.my_library_lessons_history_empty_description
    override val emptyViewIcon = R.drawable.ic_watch_history_blue
    override fun getTitle(): String =
        StringUtils.getString(R.string.my_library_lessons_history)

    /**
     * The parent fragment calls this to load its lessons, which here come from the view model's
     * history request.
     */
    override fun getLessons() {
        lessonsViewModel.fetchLessonsHistory()
    }

    override fun showBigTitle(): Boolean = true
}
