package tv.standard.nebula.classes.lessondetail.views

/**
 * 15000 ms equals 15 seconds, per the name's unit suffix.
 */
private const val RECORD_LESSON_PROGRESS_TIME_IN_MS = 15000
