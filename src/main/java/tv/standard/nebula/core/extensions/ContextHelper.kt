/*
 * Keeps a shared Context for resolving string and plural resources outside Android components;
 * `context` must be set before any lookup.
 */
package tv.standard.nebula.core.extensions

import android.content.Context

object ContextHelper {
    lateinit var context: Context

    fun getString(stringId: Int, vararg formatArgs: Any): String = context.getString(stringId, *formatArgs)

    /**
     * `quantity` both selects the plural form and fills its format argument.
     */
    fun getQuantityString(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity, quantity)
}
