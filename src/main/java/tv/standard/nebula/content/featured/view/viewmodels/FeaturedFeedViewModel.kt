/*
 * Mavericks ViewModel that loads the list of featured pages into FeaturedPagesState. Hilt builds
 * it through the assisted Factory, which receives the initial state. The companion hands
 * Mavericks' factory lookup to HiltMavericksViewModelFactory.
 */
package tv.standard.nebula.content.featured.view.viewmodels

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.standard.nebula.content.featured.domain.FeaturedPagesRepository
import tv.standard.nebula.core.di.hilt.utils.AssistedViewModelFactory
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksViewModelFactory

class FeaturedFeedViewModel @AssistedInject constructor(
    @Assisted initialState: FeaturedPagesState,
    private val repository: FeaturedPagesRepository,
) : MavericksViewModel<FeaturedPagesState>(initialState) {
    /**
     * Hilt supplies the repository, so only the initial state is passed in at creation.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<FeaturedFeedViewModel, FeaturedPagesState> {
        override fun create(state: FeaturedPagesState): FeaturedFeedViewModel
    }

    companion object : MavericksViewModelFactory<FeaturedFeedViewModel, FeaturedPagesState> by HiltMavericksViewModelFactory<FeaturedFeedViewModel, FeaturedPagesState>(FeaturedFeedViewModel::class.java)

    /**
     * execute runs the repository call and reduces each status change into state, so pagesResponse
     * moves through loading and then to success or failure.
     */
    fun fetchFeedPages() {
        /**
         * featuredPagesOptions falls back to an empty list whenever async holds no value, while
         * pagesResponse keeps the full request status.
         */
        repository.fetchFeaturedPages().execute { async ->
            copy(pagesResponse = async, featuredPagesOptions = async() ?: emptyList())
        }
    }
}
