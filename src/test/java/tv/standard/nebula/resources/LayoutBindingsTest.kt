package tv.standard.nebula.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tv.standard.nebula.R
import tv.standard.nebula.root.RootActivity
import tv.standard.nebula.start.AndroidKeyStoreProvider

/**
 * Every view binding in the tree inflates its layout through its own `inflate` and finds each view
 * it binds, with the ids and types it expects, in the app's launcher activity (Hilt views need one).
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeyStore() = AndroidKeyStoreProvider.install()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(RootActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        val sources = File("src/main/java")
        val bindings = sources.walk()
            .filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.relativeTo(sources).path.removeSuffix(".java").replace(File.separatorChar, '.') }
            .sorted().toList()
        val failures = bindings.mapNotNull { name ->
            val type = Class.forName(name)
            try {
                val withAttach = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (withAttach != null) {
                    withAttach.invoke(null, inflater, FrameLayout(activity), false)
                } else {
                    // A <merge> layout inflates into the parent it is given.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                }
                null
            } catch (e: InvocationTargetException) {
                "${type.simpleName}: " + generateSequence(e.targetException) { it.cause }.joinToString(" <- ")
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        assertEquals(183, bindings.size)
    }
}
