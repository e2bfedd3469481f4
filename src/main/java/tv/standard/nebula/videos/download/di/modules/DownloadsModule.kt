/*
 * Koin module for the download feature. It registers a DownloadServiceBridge under a string
 * qualifier and the URL-fetching use case, which gets its VideoRepository from the container.
 */
package tv.standard.nebula.videos.download.di.modules

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.standard.nebula.content.DownloadServiceBridge
import tv.standard.nebula.videos.download.data.repositories.VideoDownloadServiceBridge
import tv.standard.nebula.videos.download.domain.usecases.GetStreamAndDownloadUrlsUseCase
import tv.standard.nebula.videos.shared.domain.repositories.VideoRepository

object DownloadsModule {

    val module: Module by lazy {
        module {
            // factory creates a new bridge on every injection. Consumers must ask for it with the
            // same named qualifier.
            factory<DownloadServiceBridge>(named(VIDEO_DOWNLOAD_SERVICE_BRIDGE)) {
                VideoDownloadServiceBridge()
            }
            factory {
                GetStreamAndDownloadUrlsUseCase(get<VideoRepository>())
            }
        }
    }
}
