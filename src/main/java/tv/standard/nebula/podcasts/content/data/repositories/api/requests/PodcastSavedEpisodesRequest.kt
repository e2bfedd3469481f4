/*
 * Request body that Gson serializes as a JSON object with the podcast UUID under the key "id".
 */
package tv.standard.nebula.podcasts.content.data.repositories.api.requests

import com.google.gson.annotations.SerializedName

data class PodcastSavedEpisodesRequest(
    @SerializedName("id")
    val podcastUuid: String
)
