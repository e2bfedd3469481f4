/*
 * Holds one onboarding page's content strings and its title and caption string resources.
 */
package tv.standard.nebula.iap.onboarding.view.fragments

import androidx.annotation.StringRes

data class OnboardingContentArgs(
    val content: List<String> = emptyList(),
    @StringRes val titleRes: Int,
    @StringRes val captionRes: Int
)
