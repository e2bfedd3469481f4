/*
 * Holds the id shared by the download service's foreground notification.
 */
package tv.nebula.player.downloads.lib.service

object NotificationId {
    const val FOREGROUND_NOTIFICATION_ID = 1
}
