/*
 * A Gson model for an asset set: a url string plus avatar and thumbnail assets read from the
 * channel_avatar and thumbnail keys.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class AssetsDetailResponse(
    val url: String,
    @SerializedName("channel_avatar") val channelAvatarUrl: ChannelAvatarAsset,
    @SerializedName("thumbnail") val thumbnailAsset: ThumbnailAsset
)
