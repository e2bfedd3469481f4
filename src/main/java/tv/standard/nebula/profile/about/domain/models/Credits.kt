/*
 * Domain credits as a single list of groups, unlike the row-nested response form.
 */
package tv.standard.nebula.profile.about.domain.models

data class Credits(val groups: List<CreditGroup>)
