/*
 * Failure exception wrapping a cause, with an open subclass for feature failures.
 */
package tv.standard.nebula.core.domain.exception

open class Failure(private val exception: Exception = Exception("Failure")) : Exception(exception) {

    constructor(message: String?) : this(Exception(message))

    /**
     * Every Failure, subclasses included, equals any other, consistent with the constant hashCode.
     */
    override fun equals(other: Any?) = other is Failure

    override fun hashCode() = Failure::class.hashCode()

    open class FeatureFailure(featureException: Exception = Exception("Feature failure")) : Failure(featureException)
}
