/*
 * Supplies the library's section titles and icon drawable ids to domain code through the
 * LibraryResourceManager interface, resolving the title strings from the given Context once, when
 * the object is built.
 */
package tv.standard.nebula.content.library.view.managers

import android.content.Context
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.library.domain.managers.LibraryResourceManager

class AndroidLibraryResourceManager(context: Context) : LibraryResourceManager {
    private val libraryPodcastsIcon: Int = R.drawable.ic_library_podcasts
    /**
     * Resolved in the constructor, so a later configuration or locale change is only picked up by
     * a new instance.
     */
    private val libraryPodcasts: String = context.getString(R.string.fr_library_my_podcasts)

    private val libraryVideosIcon: Int = R.drawable.ic_library_videos
    private val libraryVideos: String = context.getString(R.string.fr_library_my_videos)

    override fun getLibraryPodcastsIcon(): Int = libraryPodcastsIcon
    override fun getLibraryPodcasts(): String = libraryPodcasts
    override fun getLibraryVideosIcon(): Int = libraryVideosIcon
    override fun getLibraryVideos(): String = libraryVideos
}
