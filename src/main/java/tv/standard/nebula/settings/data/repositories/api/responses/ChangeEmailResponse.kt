/*
 * Response body carrying a single success flag for an email change.
 */
package tv.standard.nebula.settings.data.repositories.api.responses

data class ChangeEmailResponse(
    val success: Boolean
)
