/*
 * Holds the My Library screen state: a loading flag that starts true, the sections to show, and
 * any feature failure.
 */
package tv.standard.nebula.content.mylibrary.view.viewmodels

import com.airbnb.mvrx.MavericksState
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.domain.exception.Failure

data class MyLibraryVideosState(
    val isLoading: Boolean = true,
    val sections: List<SectionUI> = emptyList(),
    val error: Failure.FeatureFailure? = null
) : MavericksState
