/*
 * Broadcasts an Intent whose action is what, after the extras block fills it.
 */
package tv.nebula.player.lib.service

import android.content.Intent

internal fun MediaServiceNew.notifyChange(what: String, extras: Intent.() -> Unit = {}) {
    Intent(what).apply {
        extras(this)
        sendBroadcast(this)
    }
}
