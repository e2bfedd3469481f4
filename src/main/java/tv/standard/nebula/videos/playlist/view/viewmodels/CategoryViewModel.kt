/*
 * Loads a category by slug and passes it to the view registered through init. The view is kept in
 * a WeakReference, so it can be collected while a request runs. init must come before
 * loadCategory, or no view is set to receive the result. Failures are only printed.
 */
package tv.standard.nebula.videos.playlist.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.lang.ref.WeakReference

import javax.inject.Inject

import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.videos.playlist.domain.usecases.GetCategoryFromSlugUseCase
import tv.standard.nebula.videos.playlist.view.views.CategoryView
import tv.standard.nebula.videos.shared.domain.models.Category

class CategoryViewModel @Inject constructor(
    private val categoryUseCase: GetCategoryFromSlugUseCase
) : ViewModel() {

    private var view: WeakReference<CategoryView>? = null

    fun init(view: CategoryView) {
        this.view = WeakReference(view)
    }

    fun loadCategory(slug: String) {
        // The request runs in viewModelScope, so it is tied to this ViewModel's lifetime. either
        // sends the result to exactly one of the two handlers.
        categoryUseCase(viewModelScope, slug) {
            it.either(::handleFailure, ::handleCategorySuccess)
        }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
    }

    private fun handleCategorySuccess(category: Category) {
        view.unwrap { it.showCategory(category) }
    }
}
