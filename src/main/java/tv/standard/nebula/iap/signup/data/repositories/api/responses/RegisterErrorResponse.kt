/*
 * Holds lists of password and email error messages, each empty by default.
 */
package tv.standard.nebula.iap.signup.data.repositories.api.responses

data class RegisterErrorResponse(
    val password: List<String> = emptyList(),
    val email: List<String> = emptyList(),
)
