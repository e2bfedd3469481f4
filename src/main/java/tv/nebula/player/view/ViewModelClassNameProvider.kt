/*
 * Returns the JVM class name of the given view model class, used as a name supplier.
 */
package tv.nebula.player.view

import com.airbnb.mvrx.MavericksViewModel
import kotlin.reflect.KClass
import tv.nebula.player.viewmodels.PlayerState

class ViewModelClassNameProvider(private val inlinedViewModelClass: KClass<out MavericksViewModel<PlayerState>>) :
    () -> String {
    override fun invoke(): String {
        return inlinedViewModelClass.java.name
    }
}
