/*
 * Holds one titled group of credited names for display.
 */
package tv.standard.nebula.profile.about.view.models

data class CreditGroupUI(val title: String, val people: List<String>)
