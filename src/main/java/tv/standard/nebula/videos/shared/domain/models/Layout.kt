/*
 * Turns a layout name into one of three layout kinds, throwing Failure for any other name.
 */
package tv.standard.nebula.videos.shared.domain.models

import java.util.Locale

import tv.standard.nebula.core.domain.exception.Failure

enum class Layout {
    SQUARE, POSTER, LANDSCAPE;

    companion object {
        /**
         * Case is ignored, so "Poster" maps to POSTER, while "grid" or an empty string throws.
         */
        @Throws(Failure::class)
        fun from(source: String): Layout = when (source.lowercase(Locale.getDefault())) {
            "poster" -> POSTER
            "square" -> SQUARE
            "landscape" -> LANDSCAPE
            else -> throw Failure("Layout mapping error")
        }
    }
}
