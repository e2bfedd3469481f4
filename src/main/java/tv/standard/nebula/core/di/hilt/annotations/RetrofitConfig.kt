/*
 * Qualifier that picks one of several same-typed bindings at the point of injection.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitConfig
