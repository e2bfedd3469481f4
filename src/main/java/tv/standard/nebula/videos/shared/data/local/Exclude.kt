/*
 * Filter variant that holds a list of typed values, kept as given.
 */
package tv.standard.nebula.videos.shared.data.local

class Exclude<T : Any>(types: List<T>) : Filter() {

    val types: List<T> = types

}
