package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * Kind of content a slug resolves to, as named by the content endpoint.
 */
enum class HeroRedirectionType {
    @SerializedName("video_channel") VIDEO_CHANNEL,
    @SerializedName("video") VIDEO,
    @SerializedName("podcast_show") PODCAST_SHOW,
    @SerializedName("class") CLASS,
    @SerializedName("podcast_episode") PODCAST_EPISODE,
    @SerializedName("lesson") LESSON,
    @SerializedName("featured_page") FEATURED_PAGE,
}
