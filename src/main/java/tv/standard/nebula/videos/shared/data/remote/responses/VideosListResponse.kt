/*
 * Decodes one page of video results; next and previous are nullable, so either page link may be
 * absent.
 */
package tv.standard.nebula.videos.shared.data.remote.responses

import com.google.gson.annotations.SerializedName

data class VideosListResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("previous") val previousPage: String?,
    @SerializedName("results") val results: List<VideoDetailResponse>
)
