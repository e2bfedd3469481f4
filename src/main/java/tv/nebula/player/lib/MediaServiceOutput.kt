/*
 * String keys for reported player values, one per value: caption state and availability, speed and
 * bitrate label.
 */
package tv.nebula.player.lib

internal const val MEDIA_SERVICE_CC_IS_ENABLED = "MEDIA_SERVICE_CC_IS_ENABLED"
internal const val MEDIA_SERVICE_CC_IS_AVAILABLE = "MEDIA_SERVICE_CC_IS_AVAILABLE"
internal const val MEDIA_SERVICE_SPEED = "MEDIA_SERVICE_SPEED"
internal const val MEDIA_SERVICE_BITRATE_QUALITY_LABEL = "MEDIA_SERVICE_BITRATE_QUALITY_LABEL"
