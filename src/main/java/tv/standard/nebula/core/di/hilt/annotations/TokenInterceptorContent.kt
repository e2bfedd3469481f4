/*
 * Qualifier that selects which same-typed binding is injected at a given point.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TokenInterceptorContent
