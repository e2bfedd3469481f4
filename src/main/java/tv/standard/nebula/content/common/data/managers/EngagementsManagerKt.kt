/*
 * Extension functions that overlay state cached in EngagementsManager onto loaded models, so they
 * reflect progress, follows and downloads recorded locally. Each reads the stored entry or a
 * default, and all but the ChannelUI one return a copy. Where an engagement field is null, the
 * model's own value is kept. The exceptions are download flags and channel or podcast following,
 * which fall back to false.
 */
@file:JvmName("EngagementsManagerKt")

package tv.standard.nebula.content.common.data.managers

import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.videos.shared.view.models.ChannelUI

/**
 * If the stored progress is 300, a playTime of 120 becomes 300L, and if progress is null, 120
 * stays. Download flags come only from a stored download and are false otherwise, even if the
 * model said true.
 */
fun VideoDetail.refreshEngagement(): VideoDetail {
    val engagement = EngagementsManager.getMediaEngagement(this.videoUuid)
    val download = EngagementsManager.getVideoDownload(this.videoUuid)
    return copy(
        isDownloaded = download?.isDownloaded ?: false,
        isDownloading = download?.isDownloading ?: false,
        playTime = engagement.progress?.progress?.toLong() ?: this.playTime,
        completed = engagement.progress?.completed ?: this.completed,
        watchLater = engagement.watchLater ?: this.watchLater,
    )
}

fun Episode.refreshEngagement(): Episode {
    val engagement = EngagementsManager.getMediaEngagement(this.id)
    val download = EngagementsManager.getEpisodeDownload(this.id)
    return copy(
        playedTime = engagement.progress?.progress?.toLong() ?: this.playedTime,
        completed = engagement.progress?.completed ?: this.completed,
        saved = engagement.savedEpisode ?: this.saved,
        isDownloaded = download?.isDownloaded ?: false,
        isDownloading = download?.isDownloading ?: false,
    )
}

/**
 * Engagement is found by uuid but the download by the lesson's mergedLessonId, matching how
 * updateLessonDownload stores each.
 */
fun Lesson.refreshEngagement(): Lesson {
    val engagement = EngagementsManager.getLessonEngagement(this.uuid, this.classUuid)
    val download = EngagementsManager.getLessonDownload(this)
    return copy(
        completed = engagement.progress?.completed ?: this.completed,
        progress = engagement.progress?.progress ?: this.progress,
        isDownloading = download?.isDownloading ?: false,
        isDownloaded = download?.isDownloaded ?: false
    )
}

/**
 * Sets following on this same instance and returns it, so every holder of the object sees the
 * change.
 */
fun ChannelUI.refreshEngagement(): ChannelUI {
    val engagement = EngagementsManager.getChannelEngagement(this.channelId)
    following = engagement.following ?: false
    return this
}

/**
 * Podcast follows live in the channel engagement map, keyed by the podcast uuid.
 */
fun Podcast.refreshEngagement(): Podcast {
    val engagement = EngagementsManager.getChannelEngagement(this.uuid)
    return copy(following = engagement.following ?: false)
}

/**
 * progressPercentage is a Long and is narrowed to Int with toInt before replacing progress.
 */
fun NebulaClass.refreshEngagement(): NebulaClass {
    val engagement = EngagementsManager.getClassEngagement(this.id)
    return copy(
        following = engagement.following ?: this.following,
        progress = engagement.progressPercentage?.toInt() ?: this.progress
    )
}
