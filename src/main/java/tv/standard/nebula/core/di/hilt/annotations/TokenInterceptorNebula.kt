/*
 * Qualifier that distinguishes one binding from others of its type, with binary retention.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TokenInterceptorNebula
