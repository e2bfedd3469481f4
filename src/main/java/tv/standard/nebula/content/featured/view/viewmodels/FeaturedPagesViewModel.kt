/*
 * Drives a featured-content screen by loading a list of chips, choosing one and loading that
 * chip's page into Mavericks state, while tracking refresh, loading and failure flags. fetchChips
 * writes the chip list into state. subscribeToChips must be called first so that each successful,
 * non-empty chip list leads to fetchFeaturedPage for the stored selection or the first chip. Each
 * page load cancels the one still running, and an error saying the chip was removed starts a full
 * refresh with the selection cleared. Watch-later edits and rail flows are handed to a
 * personalization manager and a rail builder.
 */
package tv.standard.nebula.content.featured.view.viewmodels

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import tv.standard.nebula.core.di.hilt.annotations.AppPlatform
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tv.standard.nebula.content.common.data.managers.EngagementsManager
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository2
import tv.standard.nebula.content.featured.domain.RailFlowBuilder
import tv.standard.nebula.content.featured.view.managers.PersonalizedSectionManager
import tv.standard.nebula.content.featured.view.managers.UpdatedUserRails
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.common.ErrorReason
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.nebula.domain.models.Rail

class FeaturedPagesViewModel @AssistedInject constructor(
    @Assisted initialState: FeaturedPageState,
    private val railFlowBuilder: RailFlowBuilder<Rail, DataState<SectionUI>>,
    private val personalizedSectionManager: PersonalizedSectionManager,
    private val featuredPagesRepository2: FeaturedPagesRepository2
) : MavericksViewModel<FeaturedPageState>(initialState) {

    /**
     * Field-injected after construction, so reading it earlier throws. fetchChips only checks
     * whether it contains "tv".
     */
    @Inject
    @field:AppPlatform
    lateinit var appPlatform: String

    /**
     * Holds the latest page request so a newer load can cancel it before it writes stale data into
     * state.
     */
    private var pageLoadJob: Job? = null

    val updatedUserRails = UpdatedUserRails(personalizedSectionManager.personalizedRailSections)

    /**
     * The chip fetch runs in a coroutine, while refreshing is marked at once. isRefreshing is set
     * back to false later by fetchChips or by the page load. Passing true drops the selection, so
     * the first chip is loaded next.
     */
    fun onRefresh(clearSelectedChip: Boolean = false) {
        viewModelScope.launch {
            clearUpdates()
            fetchChips()
        }
        setState {
            if (clearSelectedChip) copy(isRefreshing = true, selectedChip = null) else copy(isRefreshing = true)
        }
    }

    fun onChipSelected(chip: String) {
        setState { copy(selectedChip = chip) }
        fetchFeaturedPage(chip)
    }

    fun fetchChips() {
        featuredPagesRepository2.fetchFeaturedChips(appPlatform.contains("tv")).execute {
            // The failed flag (no chips to show) is set only for a finished, empty result. A pending or failed request
            // leaves it false. No page load follows an empty or failed result, so a refresh ends here.
            if (it.complete && it()?.isEmpty() == true) {
                copy(hasLoadingFailed = true, chips = it, isRefreshing = false)
            }
            else {
                // A Loading or non-empty Success result keeps isRefreshing as it was, so the page
                // load that follows can end the refresh.
                copy(hasLoadingFailed = false, chips = it, isRefreshing = isRefreshing && it !is Fail)
            }
        }
    }

    /**
     * Returns null only when nothing is selected and the list is empty.
     */
    private suspend fun getSelectedChip(chips: List<FeaturedFeedPage>): String? =
        awaitState().selectedChip ?: chips.firstOrNull()?.uuid

    fun subscribeToChips() {
        // onAsync reacts only to Success values, so a pending or failed chip request starts no
        // page load.
        onAsync(FeaturedPageState::chips) { chips ->
            if (chips.isNotEmpty()) {
                val selectedChip = getSelectedChip(chips)
                fetchFeaturedPage(selectedChip)
            }
        }
    }

    private fun fetchFeaturedPage(selectedChip: String?) {
        setIsLoading()
        if (pageLoadJob?.isActive == true) pageLoadJob?.cancel()
        pageLoadJob = featuredPagesRepository2.fetchFeaturedPage(selectedChip).execute {
            // Pending Async values leave state unchanged. Only a finished request is mapped, and
            // that request may still carry DataState.Loading.
            if (!it.complete) return@execute this
            when (val state = it()) {
                is DataState.Success -> {
                    // Null data counts as not empty. Only a present, empty heroes list marks the
                    // page as failed.
                    val isPageEmpty = state.data?.heroes?.isEmpty() ?: false
                    copy(
                        isRefreshing = false,
                        isLoading = false,
                        hasLoadingFailed = false,
                        hasPageLoadingFailed = isPageEmpty,
                        page = it,
                        selectedChip = selectedChip
                    )
                }
                is DataState.Error -> {
                    if (state.errorReason is ErrorReason.FeaturedChipRemoved) {
                        /* The selected chip was removed, fetch a new set of chips and
                            start from the top. */
                        onRefresh(clearSelectedChip = true)
                        // Only the selection is cleared here. isLoading stays true until the page
                        // load started by the refresh finishes.
                        copy(selectedChip = null)
                    } else {
                        copy(
                            isRefreshing = false,
                            isLoading = false,
                            hasLoadingFailed = false,
                            hasPageLoadingFailed = true,
                            page = it,
                            selectedChip = selectedChip
                        )
                    }
                }
                is DataState.Loading -> {
                    copy(page = it)
                }
                else -> this
            }
        }
    }

    private fun setIsLoading() {
        setState {
            // Resets the page failure flag at the start of each load so an earlier failure isn't
            // shown during the new request.
            copy(isLoading = true, hasPageLoadingFailed = false)
        }
    }

    /**
     * The result comes straight from the injected rail builder.
     */
    fun buildRailFlows(rails: List<Rail>): List<Flow<DataState<SectionUI>>> = railFlowBuilder
        .buildRailSectionFlows(rails)

    fun addToWatchLater(videoDetail: VideoDetail) {
        personalizedSectionManager.addToWatchLater(videoDetail)
    }

    fun removeFromWatchLater(videoDetail: VideoDetail) {
        personalizedSectionManager.removeFromWatchLater(videoDetail.videoUuid)
    }

    fun clearUpdates() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it is cancelled if the view model is cleared before it
            // finishes.
            EngagementsManager.clear()
        }
    }

    /**
     * Lets Mavericks build this view model through Hilt, using the assisted Factory below.
     */
    companion object : MavericksViewModelFactory<FeaturedPagesViewModel, FeaturedPageState> by HiltMavericksViewModelFactory(
        FeaturedPagesViewModel::class.java
    )

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<FeaturedPagesViewModel, FeaturedPageState> {
        override fun create(state: FeaturedPageState): FeaturedPagesViewModel
    }
}
