/*
 * Names the two actions that can be taken on a lesson's watch state.
 */
package tv.standard.nebula.classes.dialogs.viewmodels

enum class LessonAction { CLEARED_WATCH_PROGRESS, MARK_VIDEO_AS_WATCHED }
