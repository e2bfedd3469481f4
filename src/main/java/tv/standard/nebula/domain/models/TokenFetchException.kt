/*
 * Token failure carrying a code and a fatal flag that defaults to false.
 */
package tv.standard.nebula.domain.models

class TokenFetchException(
    exception: Exception,
    val code: Int,
    val fatal: Boolean = false
) : TokenException(exception)
