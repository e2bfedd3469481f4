package tv.standard.nebula.podcasts.content.di.modules

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import tv.standard.nebula.podcasts.content.view.viewmodels.FollowingPodcastViewModel
import tv.standard.nebula.videos.shared.domain.managers.ChannelNotificationManager

object FollowingPodcastModule {

    /**
     * Built once on first read. The follow and unfollow use cases come from PodcastsModule.
     */
    val module: Module by lazy {
        module {
            viewModel { FollowingPodcastViewModel(get(), get(), get<ChannelNotificationManager>()) }
        }
    }
}
