/*
 * Screen contract for showing either the download dialog or the downloaded dialog.
 */
package tv.standard.nebula.podcasts.download.view.views

interface PodcastStatusView {
    fun showDownloadDialog()
    fun showDownloadedDialog()
}
