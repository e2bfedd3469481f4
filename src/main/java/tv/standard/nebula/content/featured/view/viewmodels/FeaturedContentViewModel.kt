package tv.standard.nebula.content.featured.view.viewmodels

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tv.standard.nebula.content.featured.domain.usecases.GetContentLatestVideosUseCase
import tv.standard.nebula.content.featured.domain.usecases.GetContentUseCase
import tv.standard.nebula.content.featured.domain.usecases.GetDownloadedVideosUseCase
import tv.standard.nebula.videos.playlist.domain.usecases.GetChannelsFromPlaylistUseCase

/**
 * View model of the older featured content screen. No screen of the running app asks for it; it is
 * registered with Hilt and the Koin content module.
 */
class FeaturedContentViewModel @Inject constructor(
    private val useCase: GetContentUseCase,
    private val latestVideosUseCase: GetContentLatestVideosUseCase,
    private val loadChannelsUseCase: GetChannelsFromPlaylistUseCase,
    private val getDownloadedVideosUseCase: GetDownloadedVideosUseCase,
) : ViewModel()
