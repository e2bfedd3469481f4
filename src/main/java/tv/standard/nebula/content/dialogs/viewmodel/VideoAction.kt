/*
 * Names outcomes of actions on a video: watch progress, watch later and download events.
 */
package tv.standard.nebula.content.dialogs.viewmodel

enum class VideoAction {
    CLEARED_WATCH_PROGRESS,
    MARK_VIDEO_AS_WATCHED,
    ADDED_TO_WATCH_LATER,
    REMOVED_FROM_WATCH_LATER,

    DOWNLOAD_STARTED,
    DOWNLOADED,
    DOWNLOAD_CANCELLED,
    DOWNLOAD_REMOVED

}
