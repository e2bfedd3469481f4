/*
 * Makes ChannelRailFlowBuilder the implementation injected wherever a RailFlowBuilder from
 * ChannelData to DataState of SectionUI is requested.
 */
package tv.standard.nebula.videos.channel.di.hilt.modules

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.domain.RailFlowBuilder
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.ChannelData
import tv.standard.nebula.videos.channel.view.viewmodels.ChannelRailFlowBuilder

@Module
abstract class RailFlowModule {
    /**
     * Singleton scope means every consumer of this type shares one ChannelRailFlowBuilder
     * instance.
     */
    @Singleton
    @Binds
    abstract fun bindRailFlowBuilder(
        channelRailFlowBuilder: ChannelRailFlowBuilder,
    ): RailFlowBuilder<ChannelData, DataState<SectionUI>>
}
