/*
 * Sealed base for filters, so every subclass, such as Exclude, is known at compile time.
 */
package tv.standard.nebula.videos.shared.data.local

sealed class Filter
