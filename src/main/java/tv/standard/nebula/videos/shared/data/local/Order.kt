/*
 * Ascending and descending sort directions, as singleton subtypes of Filter.
 */
package tv.standard.nebula.videos.shared.data.local

sealed class Order  : Filter() {
    object ASC : Order()
    object DESC : Order()
}
