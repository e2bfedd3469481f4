package tv.standard.nebula.content.featured.domain

import kotlinx.coroutines.flow.FlowCollector
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.isNebulaClassUuid
import tv.standard.nebula.core.domain.models.isNebulaLessonUuid
import tv.standard.nebula.core.domain.models.isVideoUuid
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.domain.models.isPodcastChannel
import tv.standard.nebula.domain.models.isPodcastUuid
import tv.standard.nebula.videos.shared.view.models.isVideoChannel

/**
 * Emits a loading state, then loads the rail's content according to the kind of its collection id.
 * Each loader forwards its states to [collector]. An error is emitted when the rail has no
 * collection or the collection is of an unknown kind.
 */
@Suppress("DuplicateBranchesInSwitch", "LongMethod")
internal suspend fun FeaturedRailFlowBuilder.collectRailSection(
    collector: FlowCollector<DataState<SectionUI>>,
    item: Rail,
    index: Int,
) {
    // Loading is always emitted first, so even a rail with no collection gives Loading followed by
    // Error.
    collector.emit(DataState.Loading())
    val collection = item.collection
    if (collection == null) {
        collector.emit(DataState.Error())
        return
    }
    // A playlist rail always goes to the video loader, whatever kind its collection id is.
    val isFromPlaylist = item.attributes.contains("user_playlist")
    // The first matching branch wins, so the playlist and video checks take priority over the
    // channel, episode, class and lesson checks.
    when {
        collection.isVideoUuid() || isFromPlaylist -> {
            // The loader's states go straight to the same collector, after the Loading already
            // sent.
            getVideoData(collection, index, item, isFromPlaylist) { collector.emit(it) }
        }

        collection.isVideoChannel() -> {
            getVideoChannelData(collection, index, item) { collector.emit(it) }
        }

        collection.isPodcastChannel() -> {
            getPodcastChannelData(collection, index, item) { collector.emit(it) }
        }

        collection.isPodcastUuid() -> {
            getPodcastEpisodeData(collection, index, item) { collector.emit(it) }
        }

        // Class and lesson rails match on either the rail type or the collection id.
        item.type.isNebulaClassUuid() || collection.isNebulaClassUuid() -> {
            getClassData(collection, index, item) { collector.emit(it) }
        }

        item.type.isNebulaLessonUuid() || collection.isNebulaLessonUuid() -> {
            getLessonData(collection, index, item) { collector.emit(it) }
        }

        else -> {
            // A collection of an unknown kind ends with Error after Loading.
            collector.emit(DataState.Error())
        }
    }
}
