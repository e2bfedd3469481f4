package tv.standard.nebula.content.featured.view.fragments

import kotlin.reflect.KClass

/**
 * Supplies the view model class name, used as the view model key.
 */
class ViewModelClassNameProvider(private val viewModelClassInlined: KClass<*>) : () -> String {
    /**
     * Same value FragmentViewModelFactory passes as key, keeping both lookups aligned.
     */
    override fun invoke(): String = viewModelClassInlined.java.name
}
