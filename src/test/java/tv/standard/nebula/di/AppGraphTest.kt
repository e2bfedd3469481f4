/*
 * Checks by reflection that the Hilt graph generated for the app can actually inject every Android
 * entry point and create every bound view model. The first test walks the component interfaces,
 * takes each generated injector's single inject method, builds an instance of its parameter type,
 * injects it through the matching component, and fails on any @Inject field left null. The second
 * test builds the Mavericks view model factories from the application component, then builds a
 * view model component off the activity component the way HiltViewModelFactory does, and calls
 * every provider in its map. The application component, the activity and the activity component
 * are fields, so JUnit builds them fresh for each test.
 */
package tv.standard.nebula.di

import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.standard.nebula.App_HiltComponents
import tv.standard.nebula.core.di.hilt.utils.CreateMavericksViewModelComponent
import tv.standard.nebula.core.di.hilt.utils.HiltMavericksEntryPoint
import tv.standard.nebula.root.RootActivity
import tv.standard.nebula.start.AndroidKeyStoreProvider

/**
 * The graph Dagger builds from App_HiltComponents, as the app gets it: each activity, fragment,
 * view and service the components list gets every @Inject field filled through its injector, and
 * every view model the components bind can be created.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    /**
     * Runs once before any test in the class, so AndroidKeyStoreProvider.install() has happened
     * before either test touches the graph.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun deviceKeyStore() = AndroidKeyStoreProvider.install()
    }

    /**
     * Application-level component; service components are built from it, and so are the Mavericks
     * view model factories.
     */
    private val singleton = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
    /**
     * ActivityController.get() returns the activity without driving its lifecycle; it serves as
     * the Context for views and as the source of the activity component.
     */
    private val host = Robolectric.buildActivity(RootActivity::class.java).get()
    /**
     * Fragment, view and view model components are all built from this one activity component.
     */
    private val activityComponent = (host as GeneratedComponentManager<*>).generatedComponent()

    @Test
    fun everyListedEntryPointGetsItsFieldsInjected() {
        // Simple names of every class injected, checked against a required list at the end.
        val injected = mutableListOf<String>()
        // Each generated component interface extends one injector interface for each entry point
        // it serves.
        for (component in listOf(App_HiltComponents.ActivityC::class.java, App_HiltComponents.FragmentC::class.java,
            App_HiltComponents.ViewC::class.java, App_HiltComponents.ServiceC::class.java)) {
            // Only interfaces whose names end in "_GeneratedInjector" are used; any other parent
            // interface of the component is skipped.
            for (injector in component.interfaces.filter { it.simpleName.endsWith("_GeneratedInjector") }) {
                // single() throws if an injector declares more or fewer than one method, and that
                // fails the test.
                val method = injector.declaredMethods.single()
                val target = method.parameterTypes.single()
                // An abstract base is injected through the concrete screens that extend it.
                if (java.lang.reflect.Modifier.isAbstract(target.modifiers)) continue
                val instance = create(target)
                // The component is chosen from the instance's runtime type, so a fragment gets a
                // fragment component, a service a service component, and so on.
                method.invoke(componentFor(instance), instance)
                // Setting isAccessible inside the filter lets private fields be read; the result
                // holds the fields that are still null after injection.
                val empty = injectFields(target).filter { it.isAccessible = true; it.get(instance) == null }
                assertTrue("${target.simpleName}: ${empty.map { it.name }}", empty.isEmpty())
                injected += target.simpleName
            }
        }
        // Keeps the loop from passing when it asserts nothing: if the suffix filter matched no
        // injectors, the list would be empty and this check would fail.
        assertTrue(injected.toString(), injected.containsAll(listOf("RootActivity", "MainActivity", "SplashFragment",
            "FeaturedFragment", "MediaServiceNew", "UnavailabilityView")))
    }

    @Test
    fun everyBoundViewModelIsCreated() {
        // A fresh retained lifecycle, passed to the view model component builder in place of an
        // activity's.
        val retained = RetainedLifecycleImpl()
        val viewModels = (singleton as CreateMavericksViewModelComponent).mavericksViewModelComponentBuilder().build()
            .let { (it as HiltMavericksEntryPoint).viewModelFactories }
        assertTrue(viewModels.isNotEmpty())
        // Map of view model class names to providers, taken from the component built off the
        // activity component.
        val providers = (viewModelComponent(retained) as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap
        // Calling get() creates each view model, so a provider that throws fails the test here.
        val created = providers.mapValues { it.value.get() }
        assertTrue(providers.isNotEmpty())
        // The keys with non-null values must equal all keys; for example, providers {A, B} where B
        // gives null leave {A}, which does not equal {A, B}.
        assertEquals(providers.keys, created.filterValues { it != null }.keys)
    }

    /** As HiltViewModelFactory builds it for the activity's view models. */
    private fun viewModelComponent(retained: RetainedLifecycleImpl): Any {
        // The activity component implements this entry point, so the interface's method can be
        // invoked on it by name.
        val builder = HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint::class.java
            .getMethod("getViewModelComponentBuilder").apply { isAccessible = true }
            .invoke(activityComponent) as ViewModelComponentBuilder
        // The builder needs a SavedStateHandle (empty here) and a lifecycle before build().
        return builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(retained).build()
    }

    /**
     * Activities come from Robolectric, services from a public no-argument constructor, and views
     * from a constructor taking a Context (given the host activity); anything else, fragments
     * included, uses a declared no-argument constructor opened by reflection, which throws if
     * there is none.
     */
    private fun create(type: Class<*>): Any = when {
        android.app.Activity::class.java.isAssignableFrom(type) ->
            Robolectric.buildActivity(type.asSubclass(android.app.Activity::class.java)).get()
        Service::class.java.isAssignableFrom(type) -> type.getConstructor().newInstance()
        View::class.java.isAssignableFrom(type) -> type.getConstructor(android.content.Context::class.java).newInstance(host)
        else -> type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }

    /**
     * Services hang off the application component, while fragments and views hang off the activity
     * component; any other type stops the test with an error naming the instance.
     */
    private fun componentFor(instance: Any): Any = when (instance) {
        is android.app.Activity -> activityComponent
        is Fragment -> (activityComponent as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(instance).build()
        is View -> (activityComponent as ViewComponentManager.ViewComponentBuilderEntryPoint)
            .viewComponentBuilder().view(instance).build()
        is Service -> (singleton as ServiceComponentManager.ServiceComponentBuilderEntryPoint)
            .serviceComponentBuilder().service(instance).build()
        else -> error("no component for $instance")
    }

    private fun injectFields(type: Class<*>) = generateSequence(type) { it.superclass }
        .flatMap { it.declaredFields.asSequence() }
        .filter { it.isAnnotationPresent(Inject::class.java) }
        .toList()
}
