/*
 * Holds Mavericks screen state for a featured page: chips and page layout as Async results,
 * loading, refresh and failure flags, and the selected chip. The composable helper joins this
 * state with rails state supplied by the caller into one FeaturedPageUiState, which is rebuilt
 * only when an input changes.
 */
package tv.standard.nebula.content.featured.view.viewmodels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.view.state.FeaturedPageUiState
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.nebula.domain.models.FeaturedPageLayout

data class FeaturedPageState(
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = true,
    val hasLoadingFailed: Boolean = false,
    val hasPageLoadingFailed: Boolean = false,
    val chips: Async<List<FeaturedFeedPage>> = Uninitialized,
    val page: Async<DataState<FeaturedPageLayout>> = Uninitialized,
    val selectedChip: String? = null,
) : MavericksState {
    @Composable
    fun rememberFeaturedPageUiState(rails: List<State<DataState<SectionUI>>>): FeaturedPageUiState =
        remember(
            chips,
            page,
            rails,
            isRefreshing,
            selectedChip,
            hasLoadingFailed,
            isLoading,
            hasPageLoadingFailed
        ) {
            FeaturedPageUiState(
                chips = chips() ?: emptyList(),
                page = page(),
                rails = rails,
                selectedChip = selectedChip,
                isRefreshing = isRefreshing,
                isLoading = isLoading,
                hasLoadingFailed = hasLoadingFailed,
                hasPageLoadingFailed = hasPageLoadingFailed
            )
        }
}
