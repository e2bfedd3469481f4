/*
 * Provides mock player data: a single-ViewModel mock of PlayerV2Fragment that starts from a
 * default PlayerState and adds a "Loading" variant, and builder functions for sample video,
 * podcast and lesson Media along with matching playback and UI configurations. The three Media
 * samples differ in id, URL, content type and text. They share the same uuid and artwork.
 */
package tv.nebula.player

import com.airbnb.mvrx.mocking.MockBuilder
import com.airbnb.mvrx.mocking.mockSingleViewModel

import tv.nebula.player.lib.MediaConfiguration
import tv.nebula.player.lib.MediaUIConfiguration
import tv.nebula.player.lib.domain.Media
import tv.nebula.player.lib.domain.MediaType
import tv.nebula.player.view.PlayerV2Fragment
import tv.nebula.player.viewmodels.PlayerState
import tv.standard.nebula.core.domain.models.ContentType

// region PlayerV2
fun PlayerV2Fragment.mocks(): MockBuilder<*, *> = mockSingleViewModel(
    PlayerV2Fragment::viewModel,
    PlayerState(),
    null,
) {
    // This variant copies the default state and only forces isLoading to true. setTrue takes a
    // property reference, not a value.
    state("Loading") {
        setTrue { ::isLoading }
    }
}
// endregion

// region Mock Video Source
fun buildMockVideo() = Media(
    id = "1",
    uuid = "uuid:1",
    title = "History Buffs: Narcos Season Two",
    mediaUrl = "https://content.streaming.example/video/historybuffs-history-buffs-narcos-season-two/manifest/R7iaXbJg41F9GJemp0uSc4R1c6EPNsHMP-1QvmRTDug.m3u8?token=YOUR_CONTENT_TOKEN\n",
    contentType = ContentType.Video,
    artwork = "https://m.media-amazon.com/images/M/MV5BOTI5ZTNkYWQtNDg2Mi00MTBmLTliMGItNTI5YWI5OTZkM2Y2XkEyXkFqcGdeQXVyNzU1NzE3NTg@._V1_QL75_UX500_CR0,47,500,281_.jpg",
    description = "History Buffs"
)

/**
 * Used for video: playback starts at position 0 as soon as the player is ready, and mediaType
 * keeps its default.
 */
fun buildMockMediaConfiguration() = MediaConfiguration(
    playWhenReady = true,
    startPosition = 0L
)

/**
 * Matches the video configuration except that mediaType is Audio, which suits buildMockPodcast.
 */
fun buildMockMediaPodcastConfiguration() = MediaConfiguration(
    playWhenReady = true,
    startPosition = 0L,
    mediaType = MediaType.Audio
)

/**
 * All four settings controls are enabled, so a mocked player shows every option.
 */
fun buildMockUIConfiguration() = MediaUIConfiguration(
    showBitrateSettings = true,
    showClosedCaptionsSettings = true,
    showFullScreen = true,
    showSpeedSettings = true
)
// endregion

fun buildMockPodcast() = Media(
    id = "2",
    uuid = "uuid:1",
    title = "September 13: Why Ukraine is Currently Winning the War",
    mediaUrl = "https://rss.art19.com/episodes/aba92fed-95a0-45f8-b4a8-3776307feef9.mp3?rss_browser=BAhJIhRweXRob24tcmVxdWVzdHMGOgZFVA%3D%3D--ac965bdf6559f894a935511702ea4ac963845aca",
    contentType = ContentType.Podcast,
    artwork = "https://m.media-amazon.com/images/M/MV5BOTI5ZTNkYWQtNDg2Mi00MTBmLTliMGItNTI5YWI5OTZkM2Y2XkEyXkFqcGdeQXVyNzU1NzE3NTg@._V1_QL75_UX500_CR0,47,500,281_.jpg",
    description = "Daily Briefing"
)

/**
 * The lesson sample uses id "3", so it differs by id from the video ("1") and the podcast ("2").
 */
fun buildMockLesson() = Media(
    id = "3",
    uuid = "uuid:1",
    title = "1. Introduction",
    mediaUrl = "https://content.streaming.example/class/what-is-code/lesson/1/manifest/R7iaXbJg41F9GJemp0uSc4R1c6EPNsHMP-1QvmRTDug.m3u8?token=YOUR_CONTENT_TOKEN",
    contentType = ContentType.Lesson,
    artwork = "https://m.media-amazon.com/images/M/MV5BOTI5ZTNkYWQtNDg2Mi00MTBmLTliMGItNTI5YWI5OTZkM2Y2XkEyXkFqcGdeQXVyNzU1NzE3NTg@._V1_QL75_UX500_CR0,47,500,281_.jpg",
    description = "What is Code?"
)
