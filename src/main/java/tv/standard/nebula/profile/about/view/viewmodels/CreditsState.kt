/*
 * Holds the credits page state: the raw fetch result wrapped in Async, and the display groups
 * derived from it, which start empty.
 */
package tv.standard.nebula.profile.about.view.viewmodels

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.profile.about.domain.models.Credits
import tv.standard.nebula.profile.about.view.models.CreditGroupUI

internal data class CreditsState(
    val credits: Async<List<Credits>> = Uninitialized,
    val creditsUi: List<CreditGroupUI> = emptyList(),
) : MavericksState
