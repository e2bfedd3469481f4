/*
 * Turns a podcast episode request into playable audio for the player and cast layers. resolve
 * requires EpisodeDetailArgs extras and takes the show and episode ids from them. It fetches the
 * episode details on an IO scope, converts the episode with toMedia and builds a
 * MediaConfiguration. The result or the error is then handed to the listener from a
 * Main-dispatcher scope.
 */
package tv.standard.nebula.podcasts.content.data.resolvers

import android.content.Context
import android.os.Parcelable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import tv.nebula.cast.lib.domain.CastResolver
import tv.nebula.player.downloads.lib.managers.ExoDownloadTrackerManager
import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.domain.MediaResolver
import tv.nebula.player.lib.domain.MediaType
import tv.standard.nebula.core.domain.models.ContentType
import tv.standard.nebula.podcasts.content.domain.usecases.FetchEpisodeDetailsUseCase
import tv.standard.nebula.podcasts.content.view.activities.EpisodeDetailArgs

class PodcastResolver @Inject constructor(
    private val context: Context,
    private val fetchEpisodeDetailsUseCase: FetchEpisodeDetailsUseCase,
    private val trackerManager: ExoDownloadTrackerManager
) : MediaResolver, CastResolver {

    /**
     * Two scopes, each with its own Job: the fetch runs on the IO one, and listener callbacks go
     * through the Main one.
     */
    private val asyncJob = CoroutineScope(Dispatchers.IO + Job())
    private val mainJob = CoroutineScope(Dispatchers.Main + Job())

    override fun resolve(
        mediaId: String,
        extras: Parcelable?,
        listener: MediaResolver.Listener,
        playWhenReady: Boolean?
    ) {
        // Any other extras type, including null, throws instead of resolving.
        if (extras !is EpisodeDetailArgs) {
            throw IllegalStateException("EpisodeDetailArgs required to resolve Podcast/Episode Media")
        }

        // The loaded episode's seriesUuid wins, then showId; for example, with no episode and
        // showId "abc" the params get "abc", and with neither present an empty string is passed.
        val showId = extras.episode?.seriesUuid ?: extras.showId ?: ""
        // The id of the loaded episode is preferred, otherwise the slug from the args is used as
        // the episode identifier.
        val episodeId = extras.episode?.id ?: extras.slug ?: ""

        val params = FetchEpisodeDetailsUseCase.EpisodeDetailParams(showId, episodeId)
        fetchEpisodeDetailsUseCase.invoke(asyncJob, params) { either ->
            either.either(
                {
                    // A failure is printed and reported to the listener on the main thread.
                    it.printStackTrace()
                    mainJob.launch { listener.onMediaError(false, ContentType.Podcast, it) }
                },
                { episode ->
                    val media = episode.toMedia(context)
                    // Finished episodes start again from the beginning
                    val startPosition =
                        if (episode.playedTime >= episode.durationToComplete) 0L else episode.playedTime
                    // playWhenReady defaults to true when the caller passes null, and isFromCache
                    // is set when the download tracker reports this episode id as downloaded.
                    val configuration = MediaConfiguration(
                        playWhenReady = playWhenReady ?: true,
                        startPosition = startPosition,
                        isFromCache = trackerManager.isDownloadedId(episode.id),
                        mediaType = MediaType.Audio
                    )
                    mainJob.launch {
                        listener.onMediaResolved(
                            media,
                            configuration,
                            ContentType.Podcast
                        )
                    }
                }
            )
        }
    }
}
