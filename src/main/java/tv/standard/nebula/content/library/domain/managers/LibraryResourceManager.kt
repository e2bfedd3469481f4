/*
 * Supplies an integer icon and a label string for both the podcasts and the videos sections.
 */
package tv.standard.nebula.content.library.domain.managers

interface LibraryResourceManager {

    fun getLibraryPodcastsIcon(): Int

    fun getLibraryPodcasts(): String

    fun getLibraryVideosIcon(): Int

    fun getLibraryVideos(): String

}
