package tv.standard.nebula.content.search.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchViewModel : ViewModel() {
    private val _searchQuery = MutableLiveData<String>() // Private mutable
    val searchQuery: LiveData<String> = _searchQuery // Expose immutable LiveData

    // Function to update the search query
    fun updateSearch(query: String?) {
        // setValue must run on the main thread; a null query is stored as null.
        _searchQuery.value = query
    }
}
