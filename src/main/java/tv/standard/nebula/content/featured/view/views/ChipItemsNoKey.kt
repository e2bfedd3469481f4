/*
 * Returns null for every argument, so no item gets an explicit key.
 */
package tv.standard.nebula.content.featured.view.views

@Suppress("ktlint")
internal object ChipItemsNoKey : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
