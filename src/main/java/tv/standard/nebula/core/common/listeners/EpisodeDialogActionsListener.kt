package tv.standard.nebula.core.common.listeners

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.podcasts.content.domain.models.Episode

/**
 * Some callbacks also take the sheet that reported the action, so implementations can dismiss it.
 */
interface EpisodeDialogActionsListener {
    fun onListenCleared(episode: Episode, dialogFragment: DialogFragment)
    fun onMarkedListened(episode: Episode)
    fun onSaved(episode: Episode)
    fun onUnSaved(episode: Episode, dialogFragment: DialogFragment)
    fun onDownloadingStarted(episode: Episode)
    fun onDownloadingCancelled(episode: Episode)
    fun onDownloaded(episode: Episode)
    fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment)
}
