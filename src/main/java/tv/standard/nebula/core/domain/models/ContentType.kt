/*
 * Pairs each content kind with two strings and looks kinds up by the first.
 */
package tv.standard.nebula.core.domain.models

enum class ContentType(val raw: String, val muxRaw: String) {
    Video("video", "video_episode"),
    Podcast("podcast", "podcast_episode"),
    Lesson("lesson", "lesson");

    companion object {
        /**
         * Matches raw only and is case-sensitive, so unknown strings give null.
         */
        fun from(raw: String): ContentType? = values().firstOrNull { it.raw == raw }
    }
}
