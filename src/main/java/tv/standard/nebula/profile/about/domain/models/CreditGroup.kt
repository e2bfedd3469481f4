/*
 * Domain form of one credit group: a title and the people listed under it.
 */
package tv.standard.nebula.profile.about.domain.models

data class CreditGroup(
    val title: String,
    val people: List<String>
)
