/*
 * Wraps a ContextSheetFragment that hosts a given Fragment class, configured through a Builder
 * that an optional lambda fills in. make only builds, while makeAndShow builds and then calls
 * show. show creates the fragment at most once per ContextSheet and refuses to open once the
 * FragmentManager has saved its state. close dismisses the held fragment and clears the reference,
 * so a later show creates a new one.
 */
package tv.standard.ui.view.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KClass

class ContextSheet private constructor(private val contextSheetFragmentClass: KClass<*>,
                                       private val contextSheetFragmentArguments: Bundle?,
                                       private val parentFragmentManager: FragmentManager,
                                       private val forceFullscreen: Boolean?,
                                       private val forceHalfscreen: Boolean?,
) {
    companion object {
        /**
         * The lambda runs on the Builder before build, so it can set the inner arguments and the
         * screen flags, which otherwise stay null.
         */
        fun <T : Fragment> make(parentFragmentManager: FragmentManager, contextSheetInnerFragmentClass: KClass<T>,
                                builderFunction: (Builder.() -> Unit)? = null): ContextSheet {
            return Builder(parentFragmentManager, contextSheetInnerFragmentClass)
                .apply { builderFunction?.invoke(this) }
                .build()
        }

        fun <T : Fragment> makeAndShow(parentFragmentManager: FragmentManager, contextSheetInnerFragmentClass: KClass<T>,
                                       builderFunction: (Builder.() -> Unit)? = null): ContextSheet {
            return make(parentFragmentManager, contextSheetInnerFragmentClass, builderFunction)
                .apply { show() }
        }
    }

    class Builder(private val parentFragmentManager: FragmentManager,
                  private val contextSheetFragmentClass: KClass<*>)
    {
        var contextSheetInnerFragmentArguments: Bundle? = null
        /**
         * Both flags are passed unchanged to ContextSheetFragment.newInstance.
         */
        var forceFullscreen: Boolean? = null
        var forceHalfscreen: Boolean? = null

        fun build(): ContextSheet {
            return ContextSheet(contextSheetFragmentClass, contextSheetInnerFragmentArguments,
                parentFragmentManager, forceFullscreen, forceHalfscreen)
        }
    }

    /**
     * Set only after a successful show and cleared by close; while it is non-null, show does
     * nothing.
     */
    var contextSheetFragment: ContextSheetFragment? = null

    fun show() {
        if (contextSheetFragment != null) return

        val fragment = ContextSheetFragment.newInstance(contextSheetFragmentClass, contextSheetFragmentArguments, forceFullscreen, forceHalfscreen)

        fragment.apply {
            // Committing a transaction after state is saved makes FragmentManager throw, so this
            // throws its own subtype first and leaves contextSheetFragment null.
            if (parentFragmentManager.isStateSaved) {
                throw StateExceptionWhenOpening("Prevented opening ContextSheet due to state already saved.")
            }
            show(parentFragmentManager, null)
        }
        contextSheetFragment = fragment
    }

    fun close() {
        // Calling close with nothing open does nothing.
        contextSheetFragment?.let {
            it.dismiss()
            contextSheetFragment = null
        }
    }

    // Region: Exceptions

    class StateExceptionWhenOpening(errorMessage: String) : IllegalStateException(errorMessage)
}
