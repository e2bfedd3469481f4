/*
 * Qualifier that tells injection apart from other bindings of the same type, and is kept in class
 * files.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppPlatform
