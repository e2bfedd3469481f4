/*
 * Holds one named property's start and end values and turns them into a PropertyValuesHolder:
 * ofInt when both ends are Int, ofFloat otherwise.
 */
package tv.nebula.player.lib.view.custom

import android.animation.PropertyValuesHolder

class ValuesHolder(val key: String, from: Any, val to: Any) {
    private val from: Any

    init {
        this.from = from
    }

    fun to(): PropertyValuesHolder = if (from is Int && to is Int) {
        PropertyValuesHolder.ofInt(key, from, to)
    } else {
        PropertyValuesHolder.ofFloat(key, from as Float, to as Float)
    }
}
