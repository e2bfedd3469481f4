// Stand-in for Google Cast's com.google.android.gms.cast.framework.media.CastMediaOptions
// (play-services-cast-framework): media options of the cast context.
package com.google.android.gms.cast.framework.media

class CastMediaOptions private constructor(
    val notificationOptions: NotificationOptions?,
    val expandedControllerActivityClassName: String?,
) {
    class Builder {
        private var notificationOptions: NotificationOptions? = null
        private var expandedControllerActivityClassName: String? = null

        fun setNotificationOptions(options: NotificationOptions?) = apply { notificationOptions = options }
        fun setExpandedControllerActivityClassName(className: String?) = apply { expandedControllerActivityClassName = className }
        fun build() = CastMediaOptions(notificationOptions, expandedControllerActivityClassName)
    }
}
