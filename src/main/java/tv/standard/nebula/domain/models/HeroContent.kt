/*
 * Holds one hero item: contentType says which kind it is, and the nullable fields carry the
 * matching video, podcast or class data for that kind.
 */
package tv.standard.nebula.domain.models

import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.podcasts.content.domain.models.Episode

data class HeroContent(
    val contentType: HeroContentType,
    val videoEpisode: VideoDetail?,
    val videoChannel: Channel?,
    val podcastEpisode: Episode?,
    val podcastChannel: Podcast?,
    val nebulaClass: NebulaClass?,
)
