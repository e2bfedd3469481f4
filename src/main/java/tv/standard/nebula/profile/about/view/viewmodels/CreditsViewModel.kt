/*
 * Loads credits from the repository and turns them into display groups in a single state update.
 * The fetch starts only when loadCredits is called, and each stage of it sets credits and
 * recomputes creditsUi together, so the two fields stay in step. The initial state comes in
 * through the assisted factory, while the repository is injected.
 */
package tv.standard.nebula.profile.about.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.profile.about.domain.mappers.CreditsUiMapper
import tv.standard.nebula.profile.about.domain.repositories.CreditsRepository

internal class CreditsViewModel @AssistedInject constructor(
    @Assisted initialState: CreditsState,
    private val creditsRepository: CreditsRepository,
) : MavericksViewModel<CreditsState>(initialState) {

    private val creditsUiMapper =
        CreditsUiMapper()

    fun loadCredits() {
        // Loading and failed stages carry no value, so orEmpty hands the mapper an empty list
        // until the fetch succeeds.
        creditsRepository.fetchCredits().execute { state ->
            copy(
                credits = state,
                // Flatten the groups of every credits entry into one UI list
                creditsUi = creditsUiMapper.mapList(state().orEmpty().flatMap { it.groups })
            )
        }
    }

    /**
     * Mavericks uses this companion to build the view model, handing creation to the Hilt-backed
     * factory.
     */
    companion object : MavericksViewModelFactory<CreditsViewModel, CreditsState> by HiltMavericksViewModelFactory(CreditsViewModel::class.java)

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CreditsViewModel, CreditsState> {
        override fun create(state: CreditsState): CreditsViewModel
    }
}
