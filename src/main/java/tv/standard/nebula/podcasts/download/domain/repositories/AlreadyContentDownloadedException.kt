/*
 * Feature failure type named in the declared throws of the downloads repository's startDownload.
 */
package tv.standard.nebula.podcasts.download.domain.repositories

import tv.standard.nebula.core.domain.exception.Failure

class AlreadyContentDownloadedException: Failure.FeatureFailure()
