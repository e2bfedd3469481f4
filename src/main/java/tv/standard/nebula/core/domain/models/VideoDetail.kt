package tv.standard.nebula.core.domain.models

/**
 * Case-sensitive match anywhere in the string; an empty string never matches.
 */
fun String.isVideoUuid(): Boolean {
    return this.contains("video_episode")
}
