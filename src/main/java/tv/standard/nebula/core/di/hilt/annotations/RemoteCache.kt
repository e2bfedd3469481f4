/*
 * Qualifier that distinguishes this binding from others of its type, and is stored in class files.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RemoteCache
