/*
 * Qualifier that separates one binding from others of the same type at injection points.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocalCache
