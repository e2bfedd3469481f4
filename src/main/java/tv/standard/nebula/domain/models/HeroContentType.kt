/*
 * Lists the hero content kinds, each with a string key, and groups the two podcast kinds through
 * isPodcast.
 */
package tv.standard.nebula.domain.models

sealed class HeroContentType(val key: String) {
    object VideoEpisode : HeroContentType("video_episode")
    object PodcastEpisode : HeroContentType("podcast_episode")
    object VideoChannel : HeroContentType("video_channel")
    object PodcastChannel : HeroContentType("podcast_channel")
    object NebulaClass : HeroContentType("class")

    /**
     * As a member extension, this is callable only where a HeroContentType is in scope as the
     * dispatch receiver.
     */
    fun HeroContentType.isPodcast(): Boolean =
        this is PodcastEpisode || this is PodcastChannel
}
