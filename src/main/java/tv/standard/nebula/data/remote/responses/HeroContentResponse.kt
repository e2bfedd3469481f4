package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName
import tv.standard.nebula.data.remote.responses.classes.NebulaClassResponse
import tv.standard.nebula.data.remote.responses.podcast.EpisodesResponse
import tv.standard.nebula.data.remote.responses.podcast.SeriesResponse
import tv.standard.nebula.videos.shared.data.remote.responses.VideoDetailResponse

/**
 * The content a hero links to. type names which of the other fields is filled, using the keys of
 * HeroContentType ("video_episode", "video_channel", "podcast_episode", "podcast_channel",
 * "class").
 */
data class HeroContentResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("video_episode") val videoEpisode: VideoDetailResponse?,
    @SerializedName("video_channel") val videoChannel: ChannelResponse?,
    @SerializedName("podcast_episode") val podcastEpisode: EpisodesResponse?,
    @SerializedName("podcast_channel") val podcastChannel: SeriesResponse?,
    @SerializedName("class") val nebulaClass: NebulaClassResponse?,
)
