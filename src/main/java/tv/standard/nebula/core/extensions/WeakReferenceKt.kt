package tv.standard.nebula.core.extensions

import java.lang.ref.WeakReference

/**
 * Runs block on the referenced object, given both as receiver and as argument, only while the
 * reference is set and its object not yet collected.
 */
inline fun <T> WeakReference<T>?.unwrap(block: T.(T) -> Unit) {
    this?.get()?.let { it.block(it) }
}

@JvmName("unwrapReference")
inline fun <T> unwrap(reference: WeakReference<T>?, block: T.(T) -> Unit) = reference.unwrap(block)
