/*
 * Qualifier that distinguishes one same-typed binding, and is stored in class files but not at
 * runtime.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ContentUrl
