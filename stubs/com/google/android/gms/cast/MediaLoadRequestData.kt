// Stand-in for Google Cast's com.google.android.gms.cast.MediaLoadRequestData
// (play-services-cast): a request to load one media item on the cast device.
package com.google.android.gms.cast

class MediaLoadRequestData private constructor(
    val mediaInfo: MediaInfo?,
    val credentials: String?,
    val currentTime: Long,
) {
    class Builder {
        private var mediaInfo: MediaInfo? = null
        private var credentials: String? = null
        private var currentTime = 0L

        fun setMediaInfo(mediaInfo: MediaInfo?) = apply { this.mediaInfo = mediaInfo }
        fun setCredentials(credentials: String?) = apply { this.credentials = credentials }
        /** Start position in milliseconds. */
        fun setCurrentTime(currentTime: Long) = apply { this.currentTime = currentTime }
        fun build() = MediaLoadRequestData(mediaInfo, credentials, currentTime)
    }
}
