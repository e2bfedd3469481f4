/*
 * Shared extension helpers. They set up view binding for fragments and activities, read Parcelable
 * and Serializable extras in a way that depends on the API level, and clean up strings for error
 * messages and digits. Two wrappers turn a failing suspend call into null or an empty list but
 * still rethrow coroutine cancellation.
 */
package tv.standard.nebula.core

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import java.io.Serializable
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import tv.standard.nebula.core.network.responses.parseGenericError

/**
 * Uses the runtime class rather than the declared type, so a subclass reports its own name.
 */
val Any.TAG: String
    get() = this::class.java.simpleName

inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(T::class.java, this)

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

/**
 * Returns a mutated copy and leaves the receiver unchanged, e.g. listOf(1, 2).copy { add(3) }
 * gives [1, 2, 3].
 */
fun <T> List<T>.copy(mutatorBlock: MutableList<T>.() -> Unit): List<T> {
    val toMutableList: MutableList<T> = this.toMutableList()
    toMutableList.mutatorBlock()
    return toMutableList
}

fun Throwable.isNoInternetAvailable(): Boolean {
    // Matches on the message text only; a null message counts as false.
    return this.message?.contains("Unable to resolve host") ?: false
}

/**
 * A function for getting proper [Parcelable] extra from the [Intent].
 * @param key String is used to retrieve parcelable from the Intent.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    // API 33 added the type-safe overload. Older versions use the deprecated call plus a safe
    // cast, which yields null when the type does not match.
    Build.VERSION.SDK_INT >= 33 -> getParcelableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializableExtra(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

fun <T> AppCompatActivity.whichFragment(id: Int): T? {
    // Returns null when no fragment is attached at that id.
    return supportFragmentManager.findFragmentById(id) as? T
}

fun String.toUserFriendlyMessage(): String {
    // Keeps the text after the last colon, e.g. "HTTP 500: Server down" becomes "Server down".
    // With no colon, the whole string is just trimmed.
    return split(":").let {
        if (it.size > 1)
            it[it.size - 1].trim()
        else
            it[0].trim()
    }
}

fun HttpException.toGenericErrorMessage(gson: Gson): String? {
    // Takes the first of the parsed error's values, turns it into a string and strips the
    // brackets, so "[Invalid email]" becomes "Invalid email". A null at any step gives null.
    return gson.parseGenericError(this)?.values?.toList()?.get(0)?.toString()?.replace("[", "")?.replace("]", "")
}

fun String.removeLetters(): String {
    // Keeps only the digits 0-9, e.g. "a1b-2" becomes "12".
    return this.replace("[^0-9]".toRegex(), "")
}

suspend fun <T> suspendingCallOrNull(block: suspend () -> T) = try {
    block()
} catch (e: Exception) {
    // Cancellation is rethrown so the coroutine still cancels; any other exception is printed and
    // turned into null.
    if (e is CancellationException)
        throw e
    else {
        e.printStackTrace()
        null
    }
}

suspend fun <T> suspendingCallOrEmptyList(block: suspend () -> List<T>) = try {
    block()
} catch (e: Exception) {
    // Same rule as suspendingCallOrNull, but a failure yields an empty list, so callers need no
    // null check.
    if (e is CancellationException)
        throw e
    else {
        e.printStackTrace()
        emptyList()
    }
}

/**
 * Quick way to join elements on a list with comma and without space.
 * @param T Generic Type
 * @param transform Any Type Transformer
 * @return String with format of comma and no spaces. Element1,Element2,Element3
 */
fun <T> Iterable<T>.joinToStringForEndpoint(transform: (T) -> CharSequence): String {
    return this.joinToString(separator = ",", transform = transform)
}
