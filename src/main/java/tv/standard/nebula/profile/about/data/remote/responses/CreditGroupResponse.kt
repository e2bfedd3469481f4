/*
 * One titled group of names, nested in a credit row's group list.
 */
package tv.standard.nebula.profile.about.data.remote.responses

data class CreditGroupResponse(
    val title: String,
    val people: List<String>
)
