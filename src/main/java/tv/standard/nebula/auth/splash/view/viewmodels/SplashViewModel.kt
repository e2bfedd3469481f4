/*
 * Decides where the splash screen goes at startup. checkConfig loads the config for a host and
 * compares the device OS level and the app version against its thresholds. It then shows an OS
 * dialog, asks the view for an upgrade screen, or moves on to checkWhereToNavigate. That step maps
 * the navigation result to one view call, and the logout path first unlinks a token and logs out.
 * If the config fails to load, navigation still runs. setView should come first, because the
 * callbacks act through the stored view and the app version.
 */
package tv.standard.nebula.auth.splash.view.viewmodels

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.lang.ref.WeakReference
import javax.inject.Inject
import tv.standard.nebula.auth.domain.usecases.LogoutUseCase
import tv.standard.nebula.auth.splash.data.models.Config
import tv.standard.nebula.auth.splash.domain.usecases.AuthUnlinkTokenUseCase
import tv.standard.nebula.auth.splash.domain.usecases.ConfigUseCase
import tv.standard.nebula.auth.splash.domain.usecases.WhereToNavigateUseCase
import tv.standard.nebula.auth.splash.view.viewmodels.views.SplashView
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.extensions.unwrap

const val KEY_PREF_PIP_ENABLED = "KEY_PREF_PIP_ENABLED"
/**
 * Passed as delayMillis to both the config and navigation use case calls.
 */
private const val NAVIGATION_DELAY_TIME = 800L

class SplashViewModel @Inject constructor(
    private val useCase: WhereToNavigateUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val configUseCase: ConfigUseCase,
    private val authUnlinkTokenUseCase: AuthUnlinkTokenUseCase,
) : ViewModel() {

    /**
     * Held weakly, so this view model, which can outlive its view, does not keep the view
     * reachable.
     */
    private var view: WeakReference<SplashView>? = null
    private var appVersion: String? = null

    companion object {
        const val TAG = "SplashViewModel"
    }

    fun setView(view: SplashView, appVersion: String) {
        this.view = WeakReference(view)
        this.appVersion = appVersion
    }

    fun checkConfig(pathHost: String) {
        configUseCase(
            scope = viewModelScope,
            params = pathHost,
            delayMillis = NAVIGATION_DELAY_TIME
        ) { either ->
            either.either(::handleConfigFailure, ::handleConfigSuccess)
        }
    }

    fun checkWhereToNavigate() {
        useCase(
            scope = viewModelScope,
            params = null,
            delayMillis = NAVIGATION_DELAY_TIME,
        ) { either ->
            either.either(::handleFailure, ::handleSuccess)
        }
    }

    private fun handleSuccess(result: WhereToNavigateUseCase.NavigationResult) {
        view.unwrap {
            when (result) {
                is WhereToNavigateUseCase.NavigationResult.Login -> navigateLogin()
                is WhereToNavigateUseCase.NavigationResult.Subscription -> navigateSubscription()
                is WhereToNavigateUseCase.NavigationResult.Logout -> {
                    // No result handler is given for the unlink call. Only the logout callback
                    // leads to navigateLogout, and it ignores whether logout succeeded.
                    authUnlinkTokenUseCase(viewModelScope, null)
                    logoutUseCase(viewModelScope, null) { either ->
                        view.unwrap { navigateLogout() }
                    }
                }
                is WhereToNavigateUseCase.NavigationResult.Home -> {
                    navigateHome(result.user, result.isUserWithClasses)
                }
            }
        }
    }

    private fun handleFailure(failure: Failure) {
        // An absent message is logged as an empty string here, unlike handleConfigFailure.
        SentryLogcatAdapter.e(TAG, failure.message ?: "")
        Sentry.captureMessage("Splash load error: ${failure}")
        view.unwrap { navigateHome(null, false) }
    }

    private fun handleConfigSuccess(config: Config) {
        val appStoreUrl = config.appStoreUrl
        view.unwrap {
            // An OS floor applies only when set. For example, with minimumOsVersion 26 and SDK_INT
            // 24, the message dialog is shown, or navigation continues normally if there is no
            // message.
            if (config.minimumOsVersion != null && config.minimumOsVersion!! > Build.VERSION.SDK_INT) {
                config.minimumOsVersionMessage?.let(::showOsDialog) ?: checkWhereToNavigate()
            } else {
                // The minimum version is checked before the recommended one, so a forced upgrade
                // wins. When setView has not supplied a version, the checks are skipped.
                appVersion?.let { version ->
                    when {
                        compareVersions(version, config.minimumVersion) < 0 -> navigateUpgrade(true, appStoreUrl)
                        compareVersions(version, config.recommendedVersion) < 0 -> navigateUpgrade(false, appStoreUrl)
                        else -> checkWhereToNavigate()
                    }
                } ?: checkWhereToNavigate()
            }
        }
    }

    private fun handleConfigFailure(failure: Failure) {
        SentryLogcatAdapter.e(TAG, failure.message ?: "$failure")
        checkWhereToNavigate()
    }

    /**
     * Compares dotted versions part by part, keeping only each part's leading digits, and treats
     * missing or non-numeric parts as 0. For example, "2.10.1-beta" against "2.9" gives 10 against
     * 9 at index 1, so the result is positive, and "1.0" equals "1".
     */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.split('.')
        val right = b.split('.')
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val r = right.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (l != r) return l.compareTo(r)
        }
        return 0
    }
}
