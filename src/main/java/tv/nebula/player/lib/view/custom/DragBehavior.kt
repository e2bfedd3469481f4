/*
 * Coordinator behavior that passes the current y of frameSecond to the child's reHeight whenever a
 * sibling changes.
 */
package tv.nebula.player.lib.view.custom

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

class DragBehavior(private val frameSecond: View) : CoordinatorLayout.Behavior<View>() {
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        child.reHeight(frameSecond.y.toInt())
        return true
    }
    /**
     * Returning true for every sibling makes any dependency change trigger onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, fab: View, dependency: View): Boolean {
        return true
    }
}
