package tv.standard.nebula.core

/**
 * The receiver's simple class name, for log and fragment tags; same value as [TAG].
 */
fun Any.getTAG(): String = TAG
