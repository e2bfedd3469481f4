package tv.standard.nebula.auth.splash.domain.usecases

import io.sentry.Sentry
import io.sentry.protocol.User
import javax.inject.Inject
import tv.standard.nebula.auth.domain.managers.AuthManager
import tv.standard.nebula.auth.domain.managers.UnauthorizedException
import tv.standard.nebula.auth.domain.models.UserInfo
import tv.standard.nebula.core.domain.exception.Failure
import tv.standard.nebula.core.domain.repositories.PreferenceManager
import tv.standard.nebula.core.domain.usecases.UseCase
import tv.standard.nebula.core.extensions.Either
import tv.standard.nebula.iap.shared.domain.managers.IAPPurchaseLinker

/**
 * Determines where the app should navigate based on user authentication and subscription status
 *
 * Returns a sealed class indicating the navigation destination:
 * - Login: User is not authenticated
 * - Subscription: User is authenticated but not subscribed, or a registration is in progress
 * - Home: User is both authenticated and subscribed
 * - Logout: An unauthorized exception occurred
 */
class WhereToNavigateUseCase @Inject constructor(
    private val authManager: AuthManager,
    private val preferenceManager: PreferenceManager,
    private val iapPurchaseLinker: IAPPurchaseLinker
) : UseCase<Any?, WhereToNavigateUseCase.NavigationResult>() {

    /**
     * Represents the possible navigation destinations from the splash screen
     */
    sealed class NavigationResult {
        /**
         * User is not logged in, navigate to login screen
         */
        object Login : NavigationResult()

        /**
         * User is logged in but not subscribed, navigate to subscription screen
         */
        object Subscription : NavigationResult()

        /**
         * User is logged in and subscribed, navigate to home screen
         * @param user The current authenticated user
         */
        data class Home(val user: UserInfo?, val isUserWithClasses: Boolean? = false) : NavigationResult()

        /**
         * An unauthorized exception occurred, log the user out
         */
        object Logout : NavigationResult()
    }

    /**
     * params is unused; the decision depends only on auth state, stored preferences and purchase
     * linking.
     */
    override suspend fun execute(params: Any?): Either<Failure, NavigationResult> {
        // An UnauthorizedException thrown by any step, including purchase linking, is returned as
        // Right(Logout), not as a failure; every other exception becomes a FeatureFailure.
        return try {
            when {
                // User is not authenticated - go to login screen
                authManager.isUserLoggedIn() == false -> {
                    // Check if there was a registration in progress
                    if (authManager.isRegisterInProgress()) {
                        // A pending registration takes precedence over Login even though the user
                        // is not logged in.
                        Either.Right(NavigationResult.Subscription) // Go to subscription if registration in progress
                    } else {
                        Either.Right(NavigationResult.Login)
                    }
                }
                // User is authenticated - check subscription status
                else -> {
                    // Get user info for further checks
                    var currentUser = authManager.currentUser()
                    // Read before purchase linking and not refreshed afterwards, so it reflects
                    // state prior to linking.
                    val isUserWithClasses = authManager.isUserWithClassAccess(true)

                    // Check for purchase linking if user is not subscribed
                    if (!currentUser.isSubscribed) {
                        // Runs only for unsubscribed users; a linked purchase can change the
                        // subscription state checked below.
                        iapPurchaseLinker.checkForAndLinkPurchase()
                        currentUser = authManager.currentUser() // Refresh user info after potential linking
                    }

                    if (currentUser.isSubscribed) {
                        // The Sentry user is set only on the Home path, and carries just the user
                        // ID.
                        val currentUserCrashlytics = User().apply { id = currentUser.userID }
                        Sentry.setUser(currentUserCrashlytics)

                        Either.Right(NavigationResult.Home(user = currentUser, isUserWithClasses = isUserWithClasses))
                    } else {
                        // User is logged in but not subscribed - go to subscription screen
                        val subType = preferenceManager.get("KEY_SUBSCRIPTION_TYPE", String::class.java)
                        // The stored subscription type is cleared whenever the user lands on the
                        // subscription screen; removal is skipped when nothing non-empty is
                        // stored.
                        if (subType.isNullOrEmpty().not()) {
                            preferenceManager.remove("KEY_SUBSCRIPTION_TYPE")
                        }
                        Either.Right(NavigationResult.Subscription)
                    }
                }
            }
        } catch (e: Exception) {
            // Handle any exceptions
            if (e is UnauthorizedException) {
                // For unauthorized exceptions, log out
                Either.Right(NavigationResult.Logout)
            } else {
                // For other exceptions, return failure
                Either.Left(Failure.FeatureFailure(e))
            }
        }
    }
}
