/*
 * Turns any exception into a FeatureFailure, returning it unchanged when it already is one.
 */
package tv.standard.nebula.core.extensions

import tv.standard.nebula.core.domain.exception.Failure

fun Exception.asFeatureFailure(): Failure.FeatureFailure =
    if (this is Failure.FeatureFailure) this else Failure.FeatureFailure(this)
