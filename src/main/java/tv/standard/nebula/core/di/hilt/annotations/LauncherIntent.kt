/*
 * Internal qualifier, usable only within this module, that picks one of several same-typed
 * bindings.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class LauncherIntent
