/*
 * Qualifier that separates this binding from other bindings of the same type during injection.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ConfigUrl
