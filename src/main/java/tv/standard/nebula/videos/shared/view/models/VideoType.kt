/*
 * Gives each video layout kind an integer code.
 */
package tv.standard.nebula.videos.shared.view.models

enum class VideoType(val value: Int) {
    LARGE(1),
    SMALL(2),
    FAVORITE(3),
    LATEST(4),
    ;

    companion object {
        /**
         * Unknown codes fall back to LARGE. For example, 2 gives SMALL and 0 gives LARGE.
         */
        fun from(value: Int): VideoType {
            return when (value) {
                1 -> LARGE
                2 -> SMALL
                3 -> FAVORITE
                else -> LARGE
            }
        }
    }
}
