/*
 * Names the outcomes of download, save and listened actions on an episode.
 */
package tv.standard.nebula.content.dialogs.viewmodel

enum class EpisodeAction {
    DOWNLOAD_STARTED,
    DOWNLOADED,
    DOWNLOAD_CANCELLED,
    DOWNLOAD_REMOVED,
    SAVED,
    UNSAVED,
    MARK_LISTENED,
    LISTEN_CLEARED,
}
