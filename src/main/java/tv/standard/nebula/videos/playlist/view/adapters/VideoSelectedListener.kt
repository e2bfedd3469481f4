/*
 * Callback interface through which a chosen VideoDetail is handed to whoever handles the
 * selection.
 */
package tv.standard.nebula.videos.playlist.view.adapters

import tv.standard.nebula.core.domain.models.VideoDetail

interface VideoSelectedListener {
    fun onVideoSelected(video: VideoDetail)
}
