/*
 * Wraps an optional exception as the cause of an IOException.
 */
package tv.standard.nebula.core.network.interceptors

import java.io.IOException

class InterceptException(
    exception: Exception? = null,
) : IOException(exception)
