package tv.standard.ui.view.custom

/**
 * Public top-level constant, visible to other files without a class prefix.
 */
const val TAG = "MyNestedScroll"
