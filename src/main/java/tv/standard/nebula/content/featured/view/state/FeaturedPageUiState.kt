/*
 * Immutable screen state for a featured page. It holds the chip pages, the optional page layout
 * result, one Compose State per rail, the selected chip, and the refresh, loading and failure
 * flags.
 */
package tv.standard.nebula.content.featured.view.state

import androidx.compose.runtime.State
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.nebula.domain.models.FeaturedPageLayout

data class FeaturedPageUiState(
    val chips: List<FeaturedFeedPage>,
    val page: DataState<FeaturedPageLayout>?,
    val rails: List<State<DataState<SectionUI>>>,
    val selectedChip: String? = null,
    val isRefreshing: Boolean,
    val isLoading: Boolean,
    val hasLoadingFailed: Boolean,
    val hasPageLoadingFailed: Boolean = false,
)
