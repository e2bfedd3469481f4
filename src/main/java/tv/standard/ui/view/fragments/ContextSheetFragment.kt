/*
 * Hosts a fragment, named by class in the arguments, inside a bottom-sheet dialog whose sizing
 * depends on two force flags and on the isTablet boolean resource. newInstance packs the class
 * name, the inner arguments and the flags into a Bundle, and onCreate unpacks them before
 * onCreateView and onCreateDialog read them. onCreateView inflates the sheet, rounds its corners,
 * and either builds the inner fragment by reflection or finds the one the child fragment manager
 * restored. The dialog rewrites the height rules of three nested layouts whenever its content is
 * set, and tells ContextSheetFrameLayout whether to cap its own height.
 */
package tv.standard.ui.view.fragments

import android.app.Dialog
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.java
import kotlin.reflect.KClass
import tv.standard.ui.R
import tv.standard.ui.utils.dpToPx

@AndroidEntryPoint
class ContextSheetFragment : Hilt_ContextSheetFragment() {

    /**
     * Fully qualified class name of the inner fragment; the class needs a public no-argument
     * constructor because onCreateView creates it by reflection.
     */
    private lateinit var innerFragmentClassName: String
    private var innerFragmentArguments: Bundle? = null
    /**
     * When either flag is set, the container and the sheet stretch to the available height instead
     * of wrapping their content.
     */
    private var forceFullScreen: Boolean = false
    private var forceHalfScreen: Boolean = false

    /**
     * Assigned in onCreateView; null before then, and after recreation if no fragment sits at
     * R.id.container.
     */
    var innerFragment: Fragment? = null

    private lateinit var contextSheet: ContextSheetFrameLayout
    private lateinit var container: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment built without newInstance fails here. Missing booleans read as false, so
        // newInstance may leave them out.
        val arguments = this.arguments ?: throw IllegalStateException("ContextSheetFragment cannot have null arguments. Please create it using ContextSheetFragment.newInstance\u2026")
        innerFragmentClassName = arguments.getString(ARG_INNER_FRAGMENT_CLASS_NAME) ?: throw IllegalStateException("ContextSheetFragment is missing the required innerFragmentClassName attribute.")
        innerFragmentArguments = arguments.getBundle(ARG_INNER_FRAGMENT_ARGUMENTS)
        forceFullScreen = arguments.getBoolean(ARG_FORCE_FULLSCREEN)
        forceHalfScreen = arguments.getBoolean(ARG_FORCE_HALFSCREEN)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_context_sheet, container, false)
        contextSheet = view.findViewById(R.id.context_sheet)
        this.container = view.findViewById(R.id.container)
        // radius is null when there is no context, and then no outline or clipping is set.
        val radius = context?.resources?.getDimensionPixelOffset(R.dimen.radiusMedium)
        radius?.let {
            // On narrow screens the outline is radius pixels taller than the view: a 400px sheet
            // with a 16px radius gets a 416px rounded rectangle.
            contextSheet.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View?, outline: Outline?) {
                    v?.let {
                        // Outside modal display the bottom corners are pushed out of view
                        outline?.setRoundRect(
                            0,
                            0,
                            it.width,
                            it.height + if (isWideEnoughForModalContextSheet()) 0 else radius,
                            radius.toFloat()
                        )
                    }
                }
            }
            // Without clipToOutline the outline shapes only the shadow, not the drawn content.
            contextSheet.clipToOutline = true
        }
        if (forceFullScreen || forceHalfScreen) {
            // Keeps the container's width but replaces its params with LinearLayout ones at
            // MATCH_PARENT height.
            this.container.layoutParams = LinearLayout.LayoutParams(this.container.layoutParams.width, MATCH_PARENT)
        }

        // After recreation the child fragment manager has already restored the inner fragment, so
        // creating another here would put a second one in the container.
        if (savedInstanceState == null) {
            // Throws if the class cannot be found, has no public no-argument constructor, or is
            // not a Fragment.
            innerFragment = Class.forName(innerFragmentClassName).getConstructor().newInstance() as Fragment
            if (innerFragmentArguments != null) innerFragment?.arguments = innerFragmentArguments
            innerFragment?.let {
                // commit() is asynchronous, so the inner fragment is not yet attached when
                // onCreateView returns.
                childFragmentManager.beginTransaction().replace(R.id.container, it).commit()
            }
        } else {
            innerFragment = childFragmentManager.findFragmentById(R.id.container)
        }
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every setContentView overload reapplies the sizing, so the layout rules hold whichever
        // one installs the view.
        return object : BottomSheetDialog(requireContext(), R.style.ContextSheetTheme) {
            override fun setContentView(view: View) {
                super.setContentView(view)
                setMatchParent()
            }

            override fun setContentView(layoutResId: Int) {
                super.setContentView(layoutResId)
                setMatchParent()
            }

            override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
                super.setContentView(view, params)
                setMatchParent()
            }

            /**
             * Forced means either flag is set; wide comes from isTablet. The bottom sheet frame
             * and the constraint layout match their parent when forced or wide, and wrap
             * otherwise. The sheet fills its constraints only when forced. A phone with no flags
             * wraps at every level; a tablet with no flags gets a full-height frame around a
             * wrapping sheet that caps itself.
             */
            private fun setMatchParent() {
                val isWideEnoughForModal = isWideEnoughForModalContextSheet()
                val shouldMatchParentMaybeScrollable = forceFullScreen || forceHalfScreen

                // The Material bottom sheet frame. Its params are changed only when they are
                // CoordinatorLayout params, and they are reassigned so the new height takes
                // effect.
                val containerLayout = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                containerLayout?.let { layout ->
                    layout.layoutParams?.let {
                        if (it is CoordinatorLayout.LayoutParams) {
                            it.height = if (shouldMatchParentMaybeScrollable || isWideEnoughForModal) MATCH_PARENT else WRAP_CONTENT
                            layout.layoutParams = it
                        }
                    }
                }
                val contextSheetLayout = findViewById<ContextSheetFrameLayout>(R.id.context_sheet)
                contextSheetLayout?.let { layout ->
                    layout.layoutParams?.let {
                        if (it is ConstraintLayout.LayoutParams) {
                            // Top and bottom margins are applied in every mode.
                            it.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.contextSheetVerticalMargin)
                            it.topMargin = context.resources.getDimensionPixelSize(R.dimen.contextSheetVerticalMargin)
                            it.height = if (shouldMatchParentMaybeScrollable) MATCH_CONSTRAINT else WRAP_CONTENT
                            layout.layoutParams = it
                        }
                    }
                    // Only a wide, unforced sheet wraps inside a full-height parent, so only then
                    // does it shorten its measured height to leave room for both margins.
                    layout.needToAddMarginForModalDisplay = isWideEnoughForModal && !shouldMatchParentMaybeScrollable
                }

                val constraintLayout = findViewById<ConstraintLayout>(R.id.constraint_layout)
                constraintLayout?.let { layout ->
                    layout.layoutParams?.let {
                        if (it is FrameLayout.LayoutParams) {
                            it.height =
                                frameLayoutHeight(shouldMatchParentMaybeScrollable || isWideEnoughForModal)
                            layout.layoutParams = it
                        }
                    }
                }

                // Registers on the fragment's view. On each layout pass, a narrow, unforced sheet
                // that is shorter than its parent asks to be laid out again.
                view?.viewTreeObserver?.addOnGlobalLayoutListener {
                    val containerChildViewHeight = contextSheetLayout?.height ?: 0
                    // A missing sheet or parent reads as height 0, and then the comparison is
                    // false.
                    val containerParentViewHeight = (contextSheetLayout?.parent as? View)?.height ?: 0
                    if (!shouldMatchParentMaybeScrollable &&
                        !isWideEnoughForModal &&
                        containerChildViewHeight < containerParentViewHeight
                    ) {
                        contextSheetLayout?.requestLayout()
                    }
                }
            }

            private fun frameLayoutHeight(shouldMatchParent: Boolean) = if (shouldMatchParent) MATCH_PARENT else WRAP_CONTENT
        }.apply {
            // With isHideable and skipCollapsed, dragging the sheet down dismisses it instead of
            // stopping at the 100dp peek height.
            behavior.state = if (forceHalfScreen) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 100.dpToPx()
            behavior.isHideable = true
            behavior.skipCollapsed = true
        }
    }

    /**
     * Reads the isTablet boolean resource; false when the fragment has no activity.
     */
    private fun isWideEnoughForModalContextSheet() = activity?.resources?.getBoolean(R.bool.isTablet) ?: false

    companion object {
        private const val ARG_INNER_FRAGMENT_CLASS_NAME = "innerFragmentClassName"
        private const val ARG_INNER_FRAGMENT_ARGUMENTS = "innerFragmentArguments"
        private const val ARG_FORCE_FULLSCREEN = "forceFullscreen"
        private const val ARG_FORCE_HALFSCREEN = "forceHalfscreen"

        /**
         * Instantiates a new instance of ContextSheetFragment
         *
         * Example: Say I have a ObligationFragment that has arguments with 2 custom Ids: ObligationTid, ProductTid.
         * I wish to display this fragment as a ContextSheet because it is triggered by Button on a fragment, eg. TermsAndConditions.
         * In TermsAndConditionsFragment I would call this method as follows:
         * ContextSheetFragment.newInstance(
         *  innerFragmentClass = ObligationFragment::class,
         *  innerFragmentArguments = bundleOf(ObligationFragment.ARG_PRODUCT_TID to productId, ObligationFragment.ARG_OBLIGATION_TID to obligationTid)
         * ).show(childFragmentManager, "CONTEXT_SHEET")
         *
         * @param innerFragmentClass The class of the inner fragment
         * @param innerFragmentArguments (Optional) The argument bundle to pass to the inner fragment
         * @param forceFullscreen (Not required; default = false) Do you want the contextSheet to always be fullscreen, regardless of the size of the inner fragment?
         * @param forceHalfscreen (Not required; default = false) Do you want the contextSheet to always be halfscreen, regardless of the size of the inner fragment?
         */
        fun newInstance(
            innerFragmentClass: KClass<*>,
            innerFragmentArguments: Bundle? = null,
            forceFullscreen: Boolean? = null,
            forceHalfscreen: Boolean? = null) =
            ContextSheetFragment().apply {
                // A null inner bundle is stored as null and read back as null. Null flags are left
                // out of the bundle and later read as false.
                arguments = Bundle().apply {
                    putString(ARG_INNER_FRAGMENT_CLASS_NAME, innerFragmentClass.java.name)
                    putBundle(ARG_INNER_FRAGMENT_ARGUMENTS, innerFragmentArguments)
                    forceFullscreen?.let { putBoolean(ARG_FORCE_FULLSCREEN, it) }
                    forceHalfscreen?.let { putBoolean(ARG_FORCE_HALFSCREEN, it) }
                }
            }
    }
}
