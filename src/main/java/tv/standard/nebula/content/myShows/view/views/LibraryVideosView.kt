/*
 * Contract for displaying library videos or an empty library state.
 */
package tv.standard.nebula.content.myShows.view.views

import tv.standard.nebula.core.domain.models.VideoDetail

interface LibraryVideosView {

    fun showLibraryVideos(videos: List<VideoDetail>)

    fun showEmptyLibrary()
}
