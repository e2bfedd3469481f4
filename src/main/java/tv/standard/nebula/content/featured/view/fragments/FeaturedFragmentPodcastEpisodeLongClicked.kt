package tv.standard.nebula.content.featured.view.fragments

import androidx.fragment.app.DialogFragment
import tv.standard.nebula.core.common.listeners.EpisodeDialogActionsListener
import tv.standard.nebula.podcasts.content.domain.models.Episode

private val onPodcastEpisodeLongClicked = object : EpisodeDialogActionsListener {
    override fun onListenCleared(episode: Episode, dialogFragment: DialogFragment) { /* no-op */
    }

    override fun onUnSaved(episode: Episode, dialogFragment: DialogFragment) {
        // no-op
    }

    override fun onDownloadRemoved(episode: Episode, dialogFragment: DialogFragment) { /* no-op */
    }

    override fun onSaved(episode: Episode) { /* you can do some analytics if you want */
    }

    override fun onDownloaded(episode: Episode) { /* you can do some analytics if you want */
    }

    override fun onDownloadingStarted(episode: Episode) { /* you can do some analytics if you want */
    }

    override fun onMarkedListened(episode: Episode) { /* you can do some analytics if you want */
    }

    override fun onDownloadingCancelled(episode: Episode) { /* you can do some analytics if you want */
    }
}
