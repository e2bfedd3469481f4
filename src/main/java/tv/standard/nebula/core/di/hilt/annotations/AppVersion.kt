/*
 * Qualifier that picks one of several same-typed bindings, with its retention limited to binary.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppVersion
