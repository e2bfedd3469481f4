// Stand-in for Google Cast's com.google.android.gms.cast.framework.media.NotificationOptions
// (play-services-cast-framework): the actions of the cast notification and the activity it opens.
package com.google.android.gms.cast.framework.media

class NotificationOptions private constructor(
    val actions: List<String>,
    val compatActionIndices: IntArray,
    val targetActivityClassName: String?,
) {
    class Builder {
        private var actions: List<String> = listOf(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING)
        private var compatActionIndices = intArrayOf(0, 1)
        private var targetActivityClassName: String? = null

        fun setActions(actions: List<String>, compatActionIndices: IntArray) = apply {
            require(compatActionIndices.all { it in actions.indices }) { "compat action index out of range" }
            this.actions = actions
            this.compatActionIndices = compatActionIndices
        }

        fun setTargetActivityClassName(className: String?) = apply { targetActivityClassName = className }

        fun build() = NotificationOptions(actions, compatActionIndices, targetActivityClassName)
    }
}
