/*
 * Distinguishes audio from video media; audio always gets a progressive source.
 */
package tv.nebula.player.lib.domain

enum class MediaType {
    Audio,
    Video
}
