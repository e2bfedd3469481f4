/*
 * Stores a list of ChannelData in one Room column by converting it to and from a Gson JSON string.
 */
package tv.standard.nebula.content.common.data.cache.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import tv.standard.nebula.core.domain.models.ChannelData

object ChannelDataTypeConverter {
    @TypeConverter
    @JvmStatic
    fun toChannelDataList(value: String?): List<ChannelData> {
        // A null column reads as an empty list.
        if (value == null) return emptyList()
        // The TypeToken keeps the generic element type so Gson builds ChannelData objects.
        val listType: Type = object : TypeToken<List<ChannelData?>?>() {
        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    @JvmStatic
    fun fromChannelDataList(list: List<ChannelData?>): String {
        return Gson().toJson(list)
    }
}
