/*
 * Renders a single row of the featured home list, picking a rail layout from the state of the
 * section at the given index. The row reads that section's DataState and the shared map of
 * personalized rails, keyed by section uuid; a match can turn the row into a watch-later video
 * rail. Video rails come first, then channels, podcasts, episodes, classes and lessons, and the
 * first non-empty list is chosen. While a section loads, a placeholder appears only for rails
 * backed by a collection. All click callbacks pass unchanged to the child composables.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.managers.PersonalizedRailSection
import tv.standard.nebula.content.featured.view.views.composables.FeaturedChannelRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedClassRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedLessonRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedPodcastEpisodeRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedPodcastRailItems
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * The index given to invoke must be valid for items and, in the loading case, also for page.rails,
 * so both lists are expected to line up by position.
 */
internal class FeaturedHomeItemContent(
    private val items: List<State<DataState<SectionUI>>>,
    private val page: FeaturedPageLayout,
    private val formatter: DateAndDurationFormatter,
    private val onViewAllClicked: (String, String) -> Unit,
    private val onVideoClicked: (String?) -> Unit,
    private val onVideoLongClicked: (String?) -> Unit,
    private val onVideoChannelClicked: (String?) -> Unit,
    private val onVideoChannelLongClicked: (String?) -> Unit,
    private val onFollowChannelClicked: (String?) -> Unit,
    private val onPodcastChannelClicked: (String?) -> Unit,
    private val onPodcastChannelLongClicked: (String?) -> Unit,
    private val onPodcastEpisodeClicked: (String?) -> Unit,
    private val onPodcastEpisodeLongClicked: (String?) -> Unit,
    private val onClassClicked: (String?) -> Unit,
    private val onClassLongClicked: (String?) -> Unit,
    private val onLessonClicked: (String?) -> Unit,
    private val onLessonLongClicked: (String?) -> Unit,
    private val personalizedRailSectionsDelegate: State<Map<String, PersonalizedRailSection>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading value here ties recomposition of this row to this section's state.
        val sectionState = items[index]
        val itemState = sectionState.value
        // This is a delegated read, so a change to the personalized map recomposes this row.
        val personalizedRailSections by personalizedRailSectionsDelegate

        if (itemState is DataState.Success) {
            val item = itemState.data
            // A success carrying null data draws nothing for this row.
            item ?: return
            // This is null when no personalized rail is registered for this uuid, which leaves
            // isWatchLaterSection false.
            val railItem = personalizedRailSections[item.sectionUuid]
            val isWatchLaterSection = railItem is PersonalizedRailSection.WatchLaterSection
            when {
                // A watch-later section takes the video branch even with no videoDetails; for
                // example, an empty list plus a WatchLaterSection match still renders
                // FeaturedHomeVideosView.
                item.videoDetails.isNotEmpty() || isWatchLaterSection -> {
                    // A non-null value from this state replaces item.videoDetails, and null falls
                    // back to the section's own videos.
                    val generatedRailItems by getPersonalizedVideosState(railItem)
                        FeaturedHomeVideosView(
                            page,
                            item.iconRes,
                            index,
                            generatedRailItems ?: item.videoDetails,
                            itemState,
                            formatter,
                            isWatchLaterSection,
                            onViewAllClicked,
                            onVideoClicked,
                            onVideoLongClicked
                        )
                }

                else -> {
                    // Checked top to bottom, so a section with both channels and podcasts renders
                    // only as a channel rail; if every list is empty, nothing is drawn.
                    when {
                        item.channels.isNotEmpty() -> {
                            // The header is drawn here for non-video rails, while the video branch
                            // hands the same header inputs to FeaturedHomeVideosView.
                            FeaturedRailHeader(page, item.iconRes, index, onViewAllClicked)
                            // Children receive sectionState rather than the unwrapped item, so
                            // they read the state themselves.
                            FeaturedChannelRailItems(
                                sectionState,
                                onVideoChannelClicked,
                                onVideoChannelLongClicked,
                                onFollowChannelClicked
                            )
                        }

                        item.podcasts.isNotEmpty() -> {
                            FeaturedRailHeader(page, item.iconRes, index, onViewAllClicked)
                            FeaturedPodcastRailItems(
                                sectionState,
                                onPodcastChannelClicked,
                                onPodcastChannelLongClicked
                            )
                        }

                        item.episodes.isNotEmpty() -> {
                            FeaturedRailHeader(page, item.iconRes, index, onViewAllClicked)
                            FeaturedPodcastEpisodeRailItems(
                                sectionState,
                                formatter,
                                onPodcastEpisodeClicked,
                                onPodcastEpisodeLongClicked
                            )
                        }

                        item.nebulaClasses.isNotEmpty() -> {
                            FeaturedRailHeader(page, item.iconRes, index, onViewAllClicked)
                            FeaturedClassRailItems(
                                sectionState,
                                formatter,
                                onClassClicked,
                                onClassLongClicked
                            )
                        }

                        item.nebulaLessons.isNotEmpty() -> {
                            FeaturedRailHeader(page, item.iconRes, index, onViewAllClicked)
                            FeaturedLessonRailItems(
                                sectionState,
                                formatter,
                                onLessonClicked,
                                onLessonLongClicked
                            )
                        }
                    }
                }
            }
        } else if (itemState is DataState.Loading && page.rails[index].collection != null) {
            // A loading rail without a collection, and any state other than success or loading,
            // renders nothing.
            FeaturedRailLoadingView()
        }
    }
}
