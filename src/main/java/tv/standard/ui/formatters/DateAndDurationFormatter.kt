package tv.standard.ui.formatters

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import tv.standard.nebula.core.extensions.ContextHelper
import tv.standard.ui.R

class DateAndDurationFormatter {
    companion object {
        private const val HOURS_IN_DAY = 24
        private const val MINUTES_IN_HOUR = 60
        private const val SECONDS_IN_HOUR = 3600
        private const val SECONDS_IN_MINUTE = 60
    }

    /**
     * Take in an OffsetDateTime and return a formatted string representing that date/time
     */
    fun date(toFormat: OffsetDateTime?): String {
        // A null date gives an empty string, which dateAndDuration treats as having no date part.
        if (toFormat == null) return ""
        val epochSeconds = toFormat.toEpochSecond()
        val now = OffsetDateTime.now().toEpochSecond()
        // A timestamp in the future is clamped to 0, so clock skew reads as "0 seconds ago" rather
        // than a negative count.
        val diff = maxOf(now - epochSeconds, 0)
        val minutesSince = (diff / SECONDS_IN_MINUTE)
        val hoursSince = (diff / SECONDS_IN_HOUR)

        return when {
            // The checks run in order from the smallest unit up. For example, 3599 s gives 59
            // minutes ago, 3600 s gives 1 hour ago, and 86400 s falls through to the calendar
            // date.
            diff < SECONDS_IN_MINUTE -> formatTimeAgo(diff, R.plurals.seconds_string)
            minutesSince < MINUTES_IN_HOUR -> formatTimeAgo(minutesSince, R.plurals.minutes_string)
            hoursSince < HOURS_IN_DAY -> formatTimeAgo(hoursSince, R.plurals.hours_string)
            else -> toFormat.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        }
    }

    /**
     * Takes a Double representing a duration in seconds and returns a formatted String representing the length without context
     */
    fun duration(durationTime: Double): String {
        // toInt() truncates fractional seconds, so 59.9 gives 59.
        return TimeFormatter.stringForTimeInSeconds(durationTime.toInt())
    }

    /**
     * Takes an Int representing a duration in seconds and returns a formatted String representing the length without context
     */
    fun duration(durationTime: Int): String {
        return TimeFormatter.stringForTimeInSeconds(durationTime)
    }

    fun classDuration(durationTime: Double): String {
        return TimeFormatter.classDurationStringForTimeInSeconds(durationTime.toInt())
    }

    fun classDuration(durationTime: Int): String {
        return TimeFormatter.classDurationStringForTimeInSeconds(durationTime)
    }

    /**
     * Takes a Double representing a duration in seconds and returns a formatted String representing the length as in X hours Y minutes
     */
    fun durationContentDescription(durationTime: Double, shortUnits: Boolean = false, useSeconds: Boolean = false): String {
        return durationContentDescription(durationTime.toInt(), shortUnits, useSeconds)
    }

    /**
     * Takes an Int representing a duration in seconds and returns a formatted String representing the length as in X hours Y minutes
     */
    fun durationContentDescription(duration: Int, shortUnits: Boolean = false, useSeconds: Boolean = false): String {
        // For example, 3725 s splits into 1 hour, 2 minutes and 5 seconds.
        val seconds = duration % SECONDS_IN_MINUTE
        val minutesLeft = duration / SECONDS_IN_MINUTE % MINUTES_IN_HOUR
        val hoursLeft = duration / SECONDS_IN_HOUR

        return formatDuration(minutesLeft, hoursLeft, seconds, shortUnits, useSeconds)
    }

    fun durationLeftContentDescription(duration: Int, shortUnits: Boolean = false): String {
        return ContextHelper.getString(R.string.x_time_left, durationContentDescription(duration, shortUnits))
    }

    /**
     * Return a content description representing the OffsetDateTime and duration as in X hours ago • Y h Z min
     */
    fun dateAndDuration(publishedAt: OffsetDateTime, duration: Int): String {
        val publishedAtFormatted = publishedAt(publishedAt)

        // length: Y hours Z minutes
        val durationFormatted = durationContentDescription(duration, true)

        // The bullet (U+2022) is added only when there is a date, so the text never starts with a
        // separator.
        return if (publishedAtFormatted.isNotEmpty()) {
            "$publishedAtFormatted ${0x2022.toChar()} $durationFormatted"
        } else {
            durationFormatted
        }
    }

    /**
     * Only counts below 24 hours reach here, so toInt() cannot overflow.
     */
    private fun formatTimeAgo(time: Long, pluralResource: Int) =
            ContextHelper.getString(R.string.x_time_ago, ContextHelper.getQuantityString(pluralResource, time.toInt()))

    /**
     * Hours appear only when above zero, but minutes always appear. So 45 s without useSeconds
     * reads as 0 minutes.
     */
    private fun formatDuration(minute: Int, hour: Int, second: Int, shortUnits: Boolean, useSeconds: Boolean = false): String {
        var output = ""
        if (hour > 0) {
            output += if (shortUnits) {
                "${ContextHelper.getString(R.string.hour_short_string, hour)} "
            } else {
                "${ContextHelper.getQuantityString(R.plurals.hours_string, hour)} "
            }
        }
        // Any hour text already ends in a space, so no separator is added here.
        output += if (shortUnits) {
            ContextHelper.getString(R.string.minute_short_string, minute)
        } else {
            ContextHelper.getQuantityString(R.plurals.minutes_string, minute)
        }
        if (useSeconds) {
            output += " " + if (shortUnits) {
                ContextHelper.getString(R.string.second_short_string, second)
            } else {
                ContextHelper.getQuantityString(R.plurals.seconds_string, second)
            }
        }
        return output
    }

    /**
     * Returns a formatted String representing the published date and time such as 4 hours ago, or the date when older than a day
     */
    fun publishedAt(publishedAt: OffsetDateTime): String {
        return date(publishedAt)
    }
}
