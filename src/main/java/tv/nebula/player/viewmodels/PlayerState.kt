/*
 * Holds the player screen's Mavericks state as immutable values changed only through copy;
 * userPkId starts at -1 and autoplay starts off.
 */
package tv.nebula.player.viewmodels

import com.airbnb.mvrx.MavericksState
import tv.nebula.player.lib.MediaUIConfiguration

data class PlayerState(
    val uiConfiguration: MediaUIConfiguration = MediaUIConfiguration(),
    val isLoading: Boolean = true,
    val wasBitrateSettingsFetched: Boolean = false,
    val bitrate: String? = null,
    val configChanged: Boolean = false,
    val userPkId: Int? = -1,
    val autoplay: Boolean = false,
) : MavericksState
