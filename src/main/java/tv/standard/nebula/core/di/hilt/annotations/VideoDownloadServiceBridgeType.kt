/*
 * Qualifier that picks among same-typed bindings, and unlike the others here it is readable
 * through reflection at runtime.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoDownloadServiceBridgeType
