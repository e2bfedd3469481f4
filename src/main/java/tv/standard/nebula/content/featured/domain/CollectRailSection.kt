/*
 * Turns one featured rail into section states for the collector: Loading first, then Error or
 * whatever the matching helper sends back through its callback, forwarded unchanged.
 */
package tv.standard.nebula.content.featured.domain

import kotlinx.coroutines.flow.FlowCollector
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.isNebulaClassUuid
import tv.standard.nebula.core.domain.models.isNebulaLessonUuid
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.domain.models.isPodcastChannel
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.domain.models.isPodcastUuid
import tv.standard.nebula.videos.shared.view.models.isVideoChannel

internal suspend fun FeaturedRailFlowBuilder.collectRailSection(
    collector: FlowCollector<DataState<SectionUI>>,
    item: Rail,
    index: Int,
) {
    collector.emit(DataState.Loading())
    // A rail without a collection uuid ends as Error right after Loading, with no fetch.
    val uuid = item.collection ?: run {
        collector.emit(DataState.Error())
        return
    }
    // The user_playlist attribute sends the rail to video data whatever its uuid kind, because
    // that branch is tested first.
    val isUserPlaylist = item.attributes.contains("user_playlist")
    // Pick the data source from the kind of uuid the rail points at
    when {
        uuid.isVideoUuid() || isUserPlaylist -> getVideoData(uuid, index, item, isUserPlaylist) { collector.emit(it) }
        uuid.isVideoChannel() -> getVideoChannelData(uuid, index, item) { collector.emit(it) }
        uuid.isPodcastChannel() -> getPodcastChannelData(uuid, index, item) { collector.emit(it) }
        uuid.isPodcastUuid() -> getPodcastEpisodeData(uuid, index, item) { collector.emit(it) }
        // Class and lesson rails also match on the rail type, even when the uuid itself is not of
        // that kind.
        item.type.isNebulaClassUuid() || uuid.isNebulaClassUuid() ->
            getClassData(uuid, index, item) { collector.emit(it) }
        item.type.isNebulaLessonUuid() || uuid.isNebulaLessonUuid() ->
            getLessonData(uuid, index, item) { collector.emit(it) }
        else -> collector.emit(DataState.Error())
    }
}
