/*
 * Resolves a hero slug to its destination and publishes it on redirectionType.
 * fetchDestinationSlug collects the repository flow in viewModelScope and passes on only responses
 * that carry a redirection type.
 */
package tv.standard.nebula.content.featured.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import tv.standard.nebula.content.common.domain.repositories.HeroDestinationRepository
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse

class HeroViewModel @Inject constructor(
    private val heroDestinationRepository: HeroDestinationRepository,
) : ViewModel() {

    private val _redirectionType = MutableLiveData<HeroDestinationResponse>()
    val redirectionType: LiveData<HeroDestinationResponse> = _redirectionType

    fun fetchDestinationSlug(slug: String) {
        viewModelScope.launch {
            try {
                heroDestinationRepository.getDestinationSlug(slug).collect {
                    // Responses without a redirection type are dropped, so observers keep the last
                    // usable destination.
                    if (it.redirectionType != null) {
                        _redirectionType.value = it
                    }
                }
            } catch (e: Exception) {
                // Every failure, cancellation included, is only printed, and redirectionType is
                // left unchanged.
                e.printStackTrace()
            }
        }
    }
}
