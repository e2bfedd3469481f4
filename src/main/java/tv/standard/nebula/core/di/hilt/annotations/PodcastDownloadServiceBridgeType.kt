/*
 * Qualifier that selects which same-typed binding an injection point gets, with binary retention.
 */
package tv.standard.nebula.core.di.hilt.annotations

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class PodcastDownloadServiceBridgeType
