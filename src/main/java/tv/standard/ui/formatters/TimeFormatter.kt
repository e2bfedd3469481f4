package tv.standard.ui.formatters

import java.util.Formatter
import java.util.Locale
import tv.standard.nebula.core.extensions.ContextHelper
import tv.standard.ui.R

/**
 * Class that converts seconds into human-readable format.
 */
object TimeFormatter {
    /**
     * Static format for numbers which inserts leading zeroes
     */
    fun stringForTime(timeMs: Int): String {
        // Milliseconds are truncated to whole seconds. For example, 3725999 ms becomes 3725 s,
        // shown as "1:02:05".
        val totalSeconds = timeMs / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        val mFormatBuilder = StringBuilder()
        // Each call builds a new Formatter, so concurrent callers of this shared object do not
        // share a buffer.
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        mFormatBuilder.setLength(0)
        // The hours field is dropped below one hour, so 125 s shows as "02:05".
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Static format for numbers which inserts leading zeroes
     */
    fun stringForTimeInSeconds(totalSeconds: Int): String {
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        val mFormatBuilder = StringBuilder()
        val mFormatter = Formatter(mFormatBuilder, Locale.getDefault())
        mFormatBuilder.setLength(0)
        return if (hours > 0) {
            mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            mFormatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    fun stringForTimeAbbr(duration: Int): String {
        val minutes = duration / 60 % 60
        val hours = duration / 3600
        // Minutes are zero-padded to two digits. For example, 3660 s passes 1 hour and "01".
        return ContextHelper.getString(R.string.hour_minutes_string, hours, String.format(Locale.getDefault(), "%02d", minutes))
    }

    /**
     * Gets the minimal stringfor time in seconds for a Class.
     * Returns the number of second if less than 1 minute, minutes if less than 1 hour, and hours followed by minutes if greater than 1 hour
     */
    fun classDurationStringForTimeInSeconds(totalSeconds: Int): String {
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        val mFormatBuilder = StringBuilder()
        mFormatBuilder.setLength(0)
        // Only the largest unit is shown: 59 s shows seconds and 60 s shows "1 minute". Once hours
        // > 0, leftover seconds are dropped, so 3725 s passes 1 hour and "02".
        return when {
            hours > 0 -> {
                ContextHelper.getString(R.string.hour_minutes_string, hours, String.format(Locale.getDefault(), "%02d", minutes))
            }
            minutes > 0 -> {
                ContextHelper.getQuantityString(R.plurals.minutes_string, minutes)
            }
            else -> {
                ContextHelper.getQuantityString(R.plurals.seconds_string, seconds)
            }
        }
    }
}
