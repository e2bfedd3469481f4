package tv.standard.nebula.domain.models

enum class RailSize(val size: String) {

    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large");

    companion object {
        /**
         * Case-sensitive; unknown values, including "Large", fall back to SMALL rather than
         * throwing.
         */
        fun fromString(size: String): RailSize {
            return RailSize.values().find { it.size == size } ?: SMALL
        }
    }
}
