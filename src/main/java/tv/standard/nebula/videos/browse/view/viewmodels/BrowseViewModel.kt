/*
 * Loads video categories for the browse screen, sorts them by title, maps them to UI models and
 * passes them to a weakly held BrowseView. Call init with the view first, then loadCategories; the
 * use case runs in viewModelScope and routes its result to handleSuccess or handleFailure.
 */
package tv.standard.nebula.videos.browse.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.nebula.videos.browse.view.mappers.CategoryUIMapper
import tv.standard.nebula.videos.browse.view.views.BrowseView
import tv.standard.nebula.videos.playlist.domain.usecases.CategoryListUseCase
import tv.standard.nebula.videos.shared.domain.models.Category
import tv.standard.nebula.videos.shared.domain.models.CategoryType

class BrowseViewModel @Inject constructor(
    private val useCase: CategoryListUseCase,
) : ViewModel() {

    private val mapper: Mapper<Category, CategoryUI> = CategoryUIMapper()

    /**
     * Held weakly so the ViewModel does not keep the screen alive; stays null until init runs.
     */
    private var view: WeakReference<BrowseView>? = null

    fun init(view: BrowseView) {
        this.view = WeakReference(view)
    }

    fun loadCategories() {
        useCase(viewModelScope, CategoryType.VIDEO_CATEGORY) {
            it.either(::handleFailure, ::handleSuccess)
        }
    }

    private fun handleSuccess(result: List<Category>) {
        // For example, titles Science, Art and History come out as Art, History, Science before
        // mapping.
        val categories = result.toMutableList().sortedBy { it.title }
        val mappedCategories = mapper.mapListIndexed(categories)

        view.unwrap { it.showCategories(mappedCategories) }
    }

    /**
     * Failures are only logged; the view is not told anything.
     */
    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
    }
}
