package tv.standard.nebula.content.featured.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.domain.FeaturedRailFlowBuilder
import tv.standard.nebula.content.featured.domain.RailFlowBuilder
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.mappers.FeaturedRailItemToVideoDetailMapper
import tv.standard.nebula.domain.models.FeaturedRailItem
import tv.standard.nebula.domain.models.Rail

@Module
@InstallIn(SingletonComponent::class)
object FeaturedModule2 {
    @Provides
    fun provideRailFlowBuilder(builder: FeaturedRailFlowBuilder): RailFlowBuilder<Rail, DataState<SectionUI>> =
        builder

    @Provides
    fun provideVideoDetailMapper(mapper: FeaturedRailItemToVideoDetailMapper): Mapper<FeaturedRailItem, VideoDetail> =
        mapper
}
