/*
 * IOException for token failures that keeps its wrapped exception as the cause.
 */
package tv.standard.nebula.domain.models

import java.io.IOException

open class TokenException(
    val exception: Exception? = null
) : IOException(exception)
