/*
 * Converts OffsetDateTime values to and from Gson JSON strings in ISO offset form. A value keeps
 * its own offset, such as +01:00, and is not shifted to UTC. Both directions share one formatter,
 * so text from serialize parses back to an equal value.
 */
package tv.standard.nebula.core.data.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor
import java.lang.reflect.Type

class RetrofitDateTimeConverter : JsonSerializer<OffsetDateTime?>, JsonDeserializer<OffsetDateTime?> {
    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    override fun serialize(src: OffsetDateTime?, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(formatter.format(src))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): OffsetDateTime? {
        // The lambda turns the parsed fields into an OffsetDateTime, so text without an offset
        // fails to parse.
        return formatter.parse(json?.asString) { temporal: TemporalAccessor? -> OffsetDateTime.from(temporal) }
    }
}
