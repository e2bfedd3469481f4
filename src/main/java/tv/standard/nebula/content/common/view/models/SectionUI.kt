package tv.standard.nebula.content.common.view.models

import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.domain.models.RailSize
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.nebula.videos.shared.view.models.HeroUI

/**
 * One rail or list section: its header (title, description, icon, "view all" link) and the items
 * of its sectionType. cta is the section's "view all" URL.
 */
data class SectionUI(
    val index: Int = 0,
    val id: Int = index,
    val collection: String? = null,
    val sectionUuid: String = "",
    val title: String? = null,
    val sectionType: SectionType = SectionType.VIDEO,
    val sectionSize: RailSize = RailSize.SMALL,
    val videoDetails: List<VideoDetail> = emptyList(),
    val channels: List<ChannelUI> = emptyList(),
    val podcasts: List<Podcast> = emptyList(),
    val episodes: List<Episode> = emptyList(),
    val nebulaClasses: List<NebulaClass> = emptyList(),
    val nebulaLessons: List<Lesson> = emptyList(),
    val heroesModels: List<HeroUI> = emptyList(),
    val cta: String? = null,
    val description: String? = null,
    val attributes: List<String> = emptyList(),
    val rail: Rail? = null,
    var iconRes: Int = -1,
) {
    val type: SectionType get() = sectionType

    val viewAllUrl: String? get() = cta

    val railSize: RailSize get() = sectionSize

    /** How many items of this section fit a 1024 dp wide rail: larger rails show fewer. */
    fun visualSizeItems(): Int = when (sectionSize) {
        RailSize.SMALL -> 4
        RailSize.MEDIUM -> 3
        RailSize.LARGE -> 2
    }

    /** A spotlight rail is one the server dresses with its own background image. */
    val isSpotlightRail: Boolean get() = rail?.backgroundImageUrl != null
}
