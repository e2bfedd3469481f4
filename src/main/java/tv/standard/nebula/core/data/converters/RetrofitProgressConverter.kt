/*
 * Reads a progress field that the JSON may carry as a bare number or as an object. Each form is
 * wrapped in Progress with a "double" or "object" tag, which tells callers which payload it holds.
 */
package tv.standard.nebula.core.data.converters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import tv.standard.nebula.core.data.models.Progress
import tv.standard.nebula.core.data.models.ProgressObject
import java.lang.reflect.Type

class RetrofitProgressConverter : JsonDeserializer<Progress?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): Progress? {
        // JSON null and arrays are neither primitive nor object, so they fall to the final null
        // branch.
        return if (json == null) {
            null
        } else if (json.isJsonPrimitive) {
            Progress("double", json.asDouble)
        } else if (json.isJsonObject) {
            // A fresh Gson parses the object, so adapters registered on the outer Gson do not
            // apply to ProgressObject's fields.
            val progressObject = Gson().fromJson(json, ProgressObject::class.java)
            Progress("object", progressObject)
        } else null
    }
}
