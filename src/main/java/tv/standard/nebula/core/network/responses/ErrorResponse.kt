/*
 * Reads the error body of a Retrofit HttpException and parses it with Gson, into either a reified
 * caller-chosen type or a generic string-keyed map.
 */
package tv.standard.nebula.core.network.responses

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.HttpException
import java.io.IOException

@Throws(IOException::class)
inline fun <reified T> Gson.parseErrorResponse(from: HttpException): T? {
    // Returns null when there is no response or error body; string() consumes the body, so only
    // one parse per exception can succeed.
    return from.response()?.errorBody()?.string()?.let { fromJson(it, T::class.java) }
}

fun Gson.parseGenericError(from: HttpException): Map<String, Any>? {
    return from.response()?.errorBody()?.string()?.let { body ->
        fromJson(body, object : TypeToken<Map<String, Any>>() {}.type)
    }
}
