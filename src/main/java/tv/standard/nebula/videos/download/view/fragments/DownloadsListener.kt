/*
 * Callbacks for navigating to podcast or video browsing screens.
 */
package tv.standard.nebula.videos.download.view.fragments

interface DownloadsListener {
    fun showBrowsePodcastsFragment(showEverything: Boolean)
    fun showBrowseVideosFragment()
}
