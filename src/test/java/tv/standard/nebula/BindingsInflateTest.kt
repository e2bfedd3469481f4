package tv.standard.nebula

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates every view binding the build compiled through the binding's own inflate, so each
 * layout has the views, ids and types its binding looks up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsInflateTest {

    private val packages = listOf(
        "tv.standard.nebula.databinding",
        "tv.standard.nebula.core.databinding",
        "tv.standard.nebula.content.featured.databinding",
        "tv.standard.ui.databinding",
        "tv.nebula.player.databinding",
    )

    private fun bindingClasses(): List<String> = packages.flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { url -> File(url.toURI()).listFiles().orEmpty().toList() }
            .map { it.name }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { "$pkg.${it.removeSuffix(".class")}" }
    }.distinct().sorted()

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val names = bindingClasses()
        assertTrue("no binding classes found", names.isNotEmpty())
        val failures = names.mapNotNull { name ->
            val type = Class.forName(name)
            val withFlag = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
            try {
                if (withFlag != null) {
                    withFlag.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    // A <merge> layout inflates straight into its parent.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
