package tv.standard.ui.extensions

import androidx.fragment.app.Fragment

/**
 * The same tag as [TAG], for callers that ask for it as a function.
 */
fun Fragment.getTAG(): String = TAG
