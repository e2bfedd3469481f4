/*
 * Renders one row of the featured home page's lazy list from its index. The row's observed
 * DataState decides what is drawn. A successful SectionUI picks one rail: videos (or a watch-later
 * personalized section), then channels, podcasts, episodes, classes and lessons, in that order. A
 * loading row draws a placeholder only when its layout rail has a collection, and errors draw
 * nothing. The lazy list calls invoke, which runs the stored composable body. Click callbacks pass
 * unchanged to the child rails, and personalized sections come from a shared State map keyed by
 * section UUID.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import java.util.UUID
import kotlin.jvm.internal.Lambda

import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.managers.PersonalizedRailSection
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.domain.models.Channel
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.NebulaClass
import tv.standard.nebula.domain.models.NebulaLesson
import tv.standard.nebula.domain.models.PodcastChannel
import tv.standard.nebula.domain.models.PodcastEpisode
import tv.standard.nebula.domain.models.Video
import tv.standard.ui.formatters.DateAndDurationFormatter

/**
 * Implements the four-argument function shape that a lazy list item content function takes, so an
 * instance can be handed straight to the list. items and page.rails are both indexed by the same
 * position, so they must stay aligned one to one.
 */
class FeaturedHomePageItemContentLambda(
    private val items: List<State<DataState<*>>>,
    private val page: FeaturedPageLayout,
    private val formatter: DateAndDurationFormatter,
    private val onViewAllClicked: (String, FeaturedUIKey) -> Unit,
    private val onVideoClicked: (Video) -> Unit,
    private val onVideoLongClicked: (Video) -> Unit,
    private val personalizedRailSectionsDelegate: State<Map<UUID, PersonalizedRailSection>>,
    private val onVideoChannelClicked: (Channel) -> Unit,
    private val onVideoChannelLongClicked: (Channel) -> Unit,
    private val onFollowChannelClicked: (Channel) -> Unit,
    private val onPodcastChannelClicked: (PodcastChannel) -> Unit,
    private val onPodcastChannelLongClicked: (PodcastChannel) -> Unit,
    private val onPodcastEpisodeClicked: (PodcastEpisode) -> Unit,
    private val onPodcastEpisodeLongClicked: (PodcastEpisode) -> Unit,
    private val onClassClicked: (NebulaClass) -> Unit,
    private val onClassLongClicked: (NebulaClass) -> Unit,
    private val onLessonClicked: (NebulaLesson) -> Unit,
    private val onLessonLongClicked: (NebulaLesson) -> Unit,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * In Compose, a composable lambda with a receiver and one parameter is invoked with the
     * Composer and the changed flags appended, which is why it can be called as a four-argument
     * function here; changing itemContent's signature makes this cast throw ClassCastException at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        lazyItemScope: LazyItemScope,
        position: Int,
        composer: Composer,
        changed: Int
    ) {
        // Runs the composable item body with the composer handed in by the lazy list
        (itemContent as Function4<LazyItemScope, Int, Composer, Int, Unit>)(lazyItemScope, position, composer, changed)
    }

    /**
     * Property initializers run during construction, so this is set before invoke can ever be
     * called even though it is declared below it. A position outside items throws
     * IndexOutOfBoundsException from the list lookup.
     */
    private val itemContent: @Composable LazyItemScope.(Int) -> Unit = content@{ position ->
        val state = items[position]
        // Reading state.value inside composition subscribes this row to that State, so the row
        // recomposes when its rail's data changes.
        when (val dataState = state.value) {
            is DataState.Success -> {
                // A null payload returns without emitting anything; a non-null payload of another
                // type throws ClassCastException.
                val data = dataState.data as SectionUI? ?: return@content
                // Reading the map State here also ties recomposition to personalized section
                // changes; an unknown UUID yields null, which leaves isWatchLaterSection false.
                val personalizedSection = personalizedRailSectionsDelegate.value[data.sectionUuid]
                val isWatchLaterSection = personalizedSection is PersonalizedRailSection.WatchLaterSection
                when {
                    // A watch-later section takes this branch even with empty videoDetails so its
                    // personalized list can fill the rail. If no branch matches, for example a
                    // SectionUI whose lists are all empty, the row draws nothing.
                    data.videoDetails.isNotEmpty() || isWatchLaterSection -> {
                        // The delegated State is read during composition; when its value is null,
                        // the section's own videoDetails are shown instead.
                        val personalizedVideos by getPersonalizedVideosState(personalizedSection)
                        FeaturedHomeVideosView(
                            page = page,
                            iconRes = data.iconRes,
                            position = position,
                            videos = personalizedVideos ?: data.videoDetails,
                            dataState = dataState,
                            formatter = formatter,
                            showWatchLaterButton = isWatchLaterSection,
                            onViewAllClicked = onViewAllClicked,
                            onVideoClicked = onVideoClicked,
                            onVideoLongClicked = onVideoLongClicked
                        )
                    }
                    // Branches are checked top to bottom and the first non-empty list wins, so a
                    // section holding both channels and podcasts shows only the channels rail. The
                    // rail content receives the raw state, not the unwrapped data, and reads it
                    // itself.
                    data.channels.isNotEmpty() -> {
                        SpotlightRail(
                            page = page,
                            dataState = dataState,
                            position = position,
                            iconRes = data.iconRes,
                            onViewAllClicked = onViewAllClicked,
                            emptyState = data.channels.isEmpty(),
                            rail = {
                                SpotlightChannelsContent(
                                    data = state,
                                    onItemClicked = onVideoChannelClicked,
                                    onItemLongClicked = onVideoChannelLongClicked,
                                    onFollowClicked = onFollowChannelClicked
                                )
                            }
                        )
                    }
                    data.podcasts.isNotEmpty() -> {
                        SpotlightRail(
                            page = page,
                            dataState = dataState,
                            position = position,
                            iconRes = data.iconRes,
                            onViewAllClicked = onViewAllClicked,
                            emptyState = data.podcasts.isEmpty(),
                            rail = {
                                SpotlightPodcastsContent(
                                    data = state,
                                    onItemClicked = onPodcastChannelClicked,
                                    onItemLongClicked = onPodcastChannelLongClicked
                                )
                            }
                        )
                    }
                    data.episodes.isNotEmpty() -> {
                        SpotlightRail(
                            page = page,
                            dataState = dataState,
                            position = position,
                            iconRes = data.iconRes,
                            onViewAllClicked = onViewAllClicked,
                            emptyState = data.episodes.isEmpty(),
                            rail = {
                                SpotlightEpisodesContent(
                                    data = state,
                                    onItemClicked = onPodcastEpisodeClicked,
                                    onItemLongClicked = onPodcastEpisodeLongClicked,
                                    formatter = formatter
                                )
                            }
                        )
                    }
                    data.nebulaClasses.isNotEmpty() -> {
                        SpotlightRail(
                            page = page,
                            dataState = dataState,
                            position = position,
                            iconRes = data.iconRes,
                            onViewAllClicked = onViewAllClicked,
                            emptyState = data.nebulaClasses.isEmpty(),
                            rail = {
                                SpotlightClassesContent(
                                    data = state,
                                    onItemClicked = onClassClicked,
                                    onItemLongClicked = onClassLongClicked,
                                    formatter = formatter
                                )
                            }
                        )
                    }
                    data.nebulaLessons.isNotEmpty() -> {
                        SpotlightRail(
                            page = page,
                            dataState = dataState,
                            position = position,
                            iconRes = data.iconRes,
                            onViewAllClicked = onViewAllClicked,
                            emptyState = data.nebulaLessons.isEmpty(),
                            rail = {
                                SpotlightLessonsContent(
                                    data = state,
                                    onItemClicked = onLessonClicked,
                                    onItemLongClicked = onLessonLongClicked,
                                    formatter = formatter
                                )
                            }
                        )
                    }
                }
            }
            is DataState.Loading -> {
                // The placeholder appears only for layout rails that point at a collection; a
                // loading row whose rail has a null collection emits nothing.
                if (page.rails[position].collection != null) {
                    FeaturedRailLoadingView()
                }
            }
            is DataState.Error -> {}
        }
    }
}
