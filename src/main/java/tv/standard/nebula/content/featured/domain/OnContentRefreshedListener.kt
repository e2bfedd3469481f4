/*
 * Callback interface whose single method signals that content has been refreshed.
 */
package tv.standard.nebula.content.featured.domain

interface OnContentRefreshedListener {
    fun onContentRefreshed()
}
