package tv.standard.nebula.domain.models

/**
 * Issue authenticating using the token
 *
 * @param exception Optional exception resulting in token invalidation
 */
class InvalidTokenException(
    exception: Exception? = null,
): TokenException(exception)
