/*
 * Builds the choice list for one playback setting: given a NebulaSettings.Settings value,
 * playbackSettings returns a NebulaSettings holding that type, its title and an ordered list of
 * Option entries. Each entry pairs a string resource with a stored value and, for the two skip
 * settings, an icon. The skip settings store plain Int values and the other three store Boolean
 * on/off values, which is why the result is typed NebulaSettings<Any>.
 */
package tv.standard.nebula.core.domain.models

import tv.standard.nebula.core.R

/**
 * The when is used as an expression with no else branch, so every Settings value must have a case
 * here, and adding a new setting type stops compilation until a branch for it is written.
 */
fun playbackSettings(type: NebulaSettings.Settings): NebulaSettings<Any> {
    return when (type) {
        // Offers 5, 10, 15 and 30 as values in ascending order, each paired with a fast-forward
        // icon that matches its amount.
        NebulaSettings.Settings.SkipForward -> NebulaSettings(
            type,
            type.title,
            arrayListOf(
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_5_seconds,
                    5,
                    R.drawable.ic_player_fast_forward_5_seconds
                ),
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_10_seconds,
                    10,
                    R.drawable.ic_player_fast_forward_10_seconds
                ),
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_15_seconds,
                    15,
                    R.drawable.ic_player_fast_forward_15_seconds
                ),
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_30_seconds,
                    30,
                    R.drawable.ic_player_fast_forward_30_seconds
                )
            )
        )
        // Uses the same four amounts as SkipForward, paired with rewind icons; the stored values
        // are positive, not negated.
        NebulaSettings.Settings.SkipBack -> NebulaSettings(
            type,
            type.title,
            arrayListOf(
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_5_seconds,
                    5,
                    R.drawable.ic_player_rewind_5_seconds
                ),
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_10_seconds,
                    10,
                    R.drawable.ic_player_rewind_10_seconds
                ),
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_15_seconds,
                    15,
                    R.drawable.ic_player_rewind_15_seconds
                ),
                NebulaSettings.Option(
                    R.string.settings_video_playback_skip_forward_30_seconds,
                    30,
                    R.drawable.ic_player_rewind_30_seconds
                )
            )
        )
        // On is listed first with true and off second with false; the two toggle settings below
        // have this same shape and labels.
        NebulaSettings.Settings.AutoPlay -> NebulaSettings(
            type,
            type.title,
            listOf(
                NebulaSettings.Option(R.string.settings_video_playback_auto_play_on, true),
                NebulaSettings.Option(R.string.settings_video_playback_auto_play_off, false)
            )
        )
        NebulaSettings.Settings.BackgroundPlayback -> NebulaSettings(
            type,
            type.title,
            listOf(
                NebulaSettings.Option(R.string.settings_video_playback_auto_play_on, true),
                NebulaSettings.Option(R.string.settings_video_playback_auto_play_off, false)
            )
        )
        NebulaSettings.Settings.AVCOnly -> NebulaSettings(
            type,
            type.title,
            listOf(
                NebulaSettings.Option(R.string.settings_video_playback_auto_play_on, true),
                NebulaSettings.Option(R.string.settings_video_playback_auto_play_off, false)
            )
        )
    }
}
