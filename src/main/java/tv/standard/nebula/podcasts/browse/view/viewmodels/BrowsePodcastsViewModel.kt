/*
 * Loads podcast categories and pushes them, sorted by title and mapped to UI models, to an
 * attached view. The view has to be attached with initViewModel before loadCategories, because
 * results reach it only through the stored weak reference. The use case runs in viewModelScope and
 * routes its Either result to handleSuccess or handleFailure.
 */
package tv.standard.nebula.podcasts.browse.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.podcasts.browse.view.views.BrowsePodcastsView
import tv.standard.nebula.videos.browse.domain.models.CategoryUI
import tv.standard.nebula.videos.browse.view.mappers.CategoryUIMapper
import tv.standard.nebula.videos.playlist.domain.usecases.CategoryListUseCase
import tv.standard.nebula.videos.shared.domain.models.Category
import tv.standard.nebula.videos.shared.domain.models.CategoryType

class BrowsePodcastsViewModel(
    private val getCategoriesUseCase: CategoryListUseCase,
    private val mapper: Mapper<Category, CategoryUI> = CategoryUIMapper()
) : ViewModel() {

    /**
     * The injected constructor fixes the mapper to CategoryUIMapper, while the primary constructor
     * accepts any Mapper.
     */
    @Inject
    constructor(getCategoriesUseCase: CategoryListUseCase) : this(getCategoriesUseCase, CategoryUIMapper())

    /**
     * A weak reference, so this view model does not keep the view alive after the view goes away.
     */
    private var view: WeakReference<BrowsePodcastsView>? = null

    fun initViewModel(view: BrowsePodcastsView) {
        this.view = WeakReference(view)
    }

    fun loadCategories() {
        getCategoriesUseCase(
            viewModelScope,
            CategoryType.PODCAST_CATEGORY
        ) { it.either(::handleFailure, ::handleSuccess) }
    }

    private fun handleSuccess(categories: List<Category>) {
        // sortedBy is stable and compares titles as strings, so titles "B", "A" come out "A", "B",
        // and equal titles keep their incoming order.
        val sortedCategories = categories.toMutableList().sortedBy { it.title }
        val indexedList = mapper.mapListIndexed(sortedCategories)
        view.unwrap { it.showCategories(indexedList) }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
        view.unwrap { it.showLoadFailure() }
    }
}
