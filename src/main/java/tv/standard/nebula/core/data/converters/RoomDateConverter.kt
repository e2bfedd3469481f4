/*
 * Lets Room store OffsetDateTime columns as ISO offset text and read them back. Reading returns
 * null for null, empty or unparsable text instead of throwing, and writing passes null through.
 */
package tv.standard.nebula.core.data.converters

import androidx.room.TypeConverter
import org.threeten.bp.DateTimeException
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

object RoomDateConverter {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @JvmStatic
    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? {
        var parsedDate: OffsetDateTime? = null
        try {
            if (value?.isNotEmpty() == true) {
                parsedDate = formatter.parse(value) { temporal: TemporalAccessor? -> OffsetDateTime.from(temporal) }
            }
        } catch (error: DateTimeException) {
            error.printStackTrace()
        }
        return parsedDate
    }

    @JvmStatic
    @TypeConverter
    fun fromOffsetDateTime(date: OffsetDateTime?): String? {
        return date?.format(formatter)
    }
}
