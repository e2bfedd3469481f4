/*
 * Reads only the 512 key of a channel avatar object into one Asset.
 */
package tv.standard.nebula.data.remote.responses

import com.google.gson.annotations.SerializedName

data class ChannelAvatarAsset(
    @SerializedName("512") val originalAsset: Asset
)
