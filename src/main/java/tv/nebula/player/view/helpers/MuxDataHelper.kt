/*
 * Builds the metadata sent to Mux video analytics and reports playback errors together with a
 * network trace. buildCustomerData fills video, view, player and custom fields from a Media and a
 * user id. sidecarMediaRequest runs on a background IO coroutine after a playback error. It
 * requests the media URL again and walks the redirect chain from the response. It then sends the
 * serialized chain, along with the error code and message, to the Mux stats object.
 */
package tv.nebula.player.view.helpers

import android.util.Log

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer

import com.google.gson.Gson
import com.mux.stats.sdk.core.model.CustomData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxErrorException
import com.mux.stats.sdk.muxstats.MuxStatsSdkMedia3

import java.io.IOException
import java.util.UUID

import kotlin.math.roundToLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import tv.nebula.player.R
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.service.NetworkResponseInfo
import tv.nebula.player.lib.service.NetworkTrace
import tv.standard.nebula.core.getTAG
import tv.standard.nebula.core.utils.StringUtils

internal object MuxDataHelper {

    /**
     * Each call creates a new random viewSessionId, so every call describes a separate view;
     * duration is rounded to the nearest whole number (12.6 becomes 13), and a null channel title
     * becomes an empty producer and series.
     */
    fun buildCustomerData(media: Media, userPkId: Int, isTv: Boolean): CustomerData {
        val customData = getCustomData(media)
        val playerNameData = getPlayerNameData(isTv)
        return CustomerData().apply {
            customerVideoData = CustomerVideoData().apply {
                videoId = media.uuid
                videoTitle = media.title
                videoSourceUrl = media.mediaUrl
                videoDuration = media.duration.roundToLong()
                videoProducer = media.channelTitle ?: ""
                videoSeries = media.channelTitle ?: ""
                videoContentType = media.contentType.muxRaw
            }
            customerViewData = CustomerViewData().apply {
                viewSessionId = UUID.randomUUID().toString()
            }
            customerPlayerData = CustomerPlayerData().apply {
                viewerUserId = userPkId.toString()
                playerName = playerNameData
            }
            this.customData = CustomData().apply {
                customData1 = customData
            }
        }
    }

    /**
     * Returns at once and the coroutine is not tied to any lifecycle; null media means no request
     * and no report, while a null muxPlayerStats still makes the request but reports nothing.
     */
    fun sidecarMediaRequest(muxPlayerStats: MuxStatsSdkMedia3<ExoPlayer>?, error: PlaybackException, media: Media?) {
        CoroutineScope(Dispatchers.IO).launch {
            if (media != null) {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(media.mediaUrl)
                    .build()

                try {
                    // OkHttp follows redirects by default, so the final response links back to
                    // earlier hops through priorResponse; use closes the response once the trace
                    // is built.
                    client.newCall(request).execute().use { response ->
                        val list: MutableList<NetworkResponseInfo> = mutableListOf()
                        var currentResponse: Response? = response
                        // The walk runs from the final response back to the first, e.g. a 302
                        // followed by a 200 gives [200, 302], which is reversed into request order
                        // before serializing.
                        while (currentResponse != null) {
                            val headers = currentResponse.headers.names().associateWith { currentResponse!!.headers.values(it) }
                            // A body is captured only for non-200 responses with a text content
                            // type, cut to the first 500 characters plus "..." when longer.
                            val bodyText = if (currentResponse!!.code != 200 && currentResponse!!.body?.contentType()?.type == "text") {
                                try {
                                    val fullText = currentResponse.body!!.string()
                                    if (fullText.length > 500) fullText.take(500) + "..." else fullText
                                } catch (e: IllegalStateException) {
                                    null
                                }
                            } else {
                                null
                            }
                            val responseInfo = NetworkResponseInfo(
                                requestUrl = currentResponse.request.url.toString(),
                                responseCode = currentResponse.code,
                                responseHeaders = headers,
                                responseContentType = currentResponse.body?.contentType()?.type,
                                responseBody = bodyText
                            )
                            list.add(responseInfo)
                            currentResponse = currentResponse.priorResponse
                        }
                        val gson = Gson()
                        // The trace JSON becomes the error's extra context, listed from the first
                        // request to the final response.
                        val muxError = MuxErrorException(
                            error.errorCode,
                            error.message,
                            gson.toJson(NetworkTrace(list.reversed()))
                        )
                        muxPlayerStats?.error(muxError)
                    }
                } catch (e: IOException) {
                    Log.e(getTAG(), "Sidecar media network trace failed!")
                }
            }
        }
    }

    /**
     * For example isTv true yields the telemetry_tv string followed by " release".
     */
    private fun getPlayerNameData(isTv: Boolean): String {
        return (if (isTv) StringUtils.getString(R.string.telemetry_tv)
        else StringUtils.getString(R.string.telemetry_mobile)) + " release"
    }

    /**
     * The first true flag wins, in the order original, plus, first; a null flag counts as not set.
     */
    private fun getCustomData(media: Media): String {
        return when {
            media.isOriginal == true -> StringUtils.getString(R.string.telemetry_original)
            media.isPlus == true -> StringUtils.getString(R.string.telemetry_plus)
            media.isFirst == true -> StringUtils.getString(R.string.telemetry_first)
            else -> StringUtils.getString(R.string.telemetry_none)
        }
    }
}
