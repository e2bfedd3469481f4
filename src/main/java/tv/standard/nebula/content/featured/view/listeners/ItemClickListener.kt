/*
 * Callback invoked with the clicked item of type T.
 */
package tv.standard.nebula.content.featured.view.listeners

interface ItemClickListener<T> {
    fun onItemClick(item: T)
}
