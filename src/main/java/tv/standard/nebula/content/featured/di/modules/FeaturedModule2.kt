/*
 * Tells the singleton Hilt component which concrete classes stand behind two interfaces, so
 * callers inject the interface and get that class.
 */
package tv.standard.nebula.content.featured.di.modules

import dagger.Binds
import dagger.Module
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
abstract class FeaturedModule2 {
    /**
     * Requests for exactly RailFlowBuilder<Rail, DataState<SectionUI>> get
     * FeaturedRailFlowBuilder, which must itself be injectable.
     */
    @Binds
    abstract fun bindRailFlowBuilder(builder: FeaturedRailFlowBuilder): RailFlowBuilder<Rail, DataState<SectionUI>>

    /**
     * Mapper<FeaturedRailItem, VideoDetail> resolves to FeaturedRailItemToVideoDetailMapper; a
     * second binding of that type would be a duplicate-binding error.
     */
    @Binds
    abstract fun bindVideoDetailMapper(mapper: FeaturedRailItemToVideoDetailMapper): Mapper<FeaturedRailItem, VideoDetail>
}
