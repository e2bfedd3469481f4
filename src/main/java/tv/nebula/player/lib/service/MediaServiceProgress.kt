/*
 * Replaces the service's progress recorder: it stops the old one, revives a cancelled scope on the
 * main dispatcher, then records the current media's progress in whole seconds.
 */
package tv.nebula.player.lib.service

import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import tv.standard.nebula.core.data.managers.MediaProgressManager
import tv.standard.nebula.core.domain.models.ContentType

internal fun MediaServiceNew.handleProgressManager(contentType: ContentType) {
    mediaProgressManager?.stopRecordProgress()
    if (!serviceScope.isActive) {
        serviceScope = CoroutineScope(Job() + Dispatchers.Main)
    }
    // Throws IllegalStateException when no repository is registered for this content type.
    mediaProgressManager = MediaProgressManager(
        serviceScope, { player?.progress() ?: 0 },
        engagementRepositories[contentType]
            ?: error("EngagementRepository must be defined for $contentType type")
    )
    media?.let {
        mediaProgressManager?.startRecordProgress(it.uuid, it.durationToComplete.toLong())
    }
}

/**
 * Truncates to whole seconds, so 90500 ms gives 90.
 */
internal fun Player.progress() = (currentPosition / 1000).toInt()
