/*
 * Drives the onboarding screen by pushing data to an OnboardingView that it holds weakly, so init
 * must run before the other methods can reach a view. checkIfLoggedIn picks the screen variant
 * from the auth manager's registration state. loadChannels sends channel avatars and Originals
 * banners to the view, and loadClasses sends class banner images. The work runs in viewModelScope,
 * so it stops when the view model is cleared.
 */
package tv.standard.nebula.iap.onboarding.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.models.Channel
import tv.standard.nebula.core.extensions.launchSafeAndThen
import tv.standard.nebula.core.extensions.unwrap
import tv.standard.nebula.iap.onboarding.view.views.OnboardingView
import tv.standard.nebula.videos.channel.domain.usecases.FetchAllChannelsUseCase
import tv.standard.nebula.videos.shared.domain.cache.ContentCache

class OnboardingViewModel @Inject constructor(
    private val authManager: AuthManager,
    private val fetchChannelsUseCase: FetchAllChannelsUseCase,
    private val contentCache: ContentCache,
) : ViewModel() {

    /**
     * Weak, so the view model does not keep a destroyed view alive.
     */
    private var view: WeakReference<OnboardingView>? = null

    fun init(view: OnboardingView) {
        this.view = WeakReference(view)
    }

    fun checkIfLoggedIn() {
        viewModelScope.launch {
            if (authManager.isRegisterInProgress())
                view.unwrap { it.showLoggedInScreen() }
            else
                view.unwrap { it.showNormalScreen() }
        }
    }

    fun loadChannels() {
        fetchChannelsUseCase.invoke(
            viewModelScope, null
        ) { result ->
            result.either(
                ::handleFailure,
                ::handleSuccess
            )
        }
    }

    /**
     * Every channel gives its avatar, but only channels in the Originals category, case ignored,
     * give a banner; for three channels with one "originals", showChannels gets three avatars and
     * showOriginals gets one banner, in the same order.
     */
    private fun handleSuccess(channels: List<Channel>) {
        view.unwrap {
            val channelAvatars = channels.map { channel -> channel.avatar }.toList()
            val originalChannels = channels.filter { channel ->
                channel.category.equals("Originals", ignoreCase = true)
            }
            val originalBanners = originalChannels.map { channel -> channel.banner }
            it.showChannels(channelAvatars)
            it.showOriginals(originalBanners)
        }
    }

    private fun handleFailure(failure: Failure) {
        failure.printStackTrace()
    }

    fun loadClasses() {
        launchSafeAndThen({
            contentCache.fetchClasses().mapNotNull { it.bannerImage }
        }, { images ->
            view.unwrap { it.showFeaturedCreators(images) }
        }, {
        })
    }
}
