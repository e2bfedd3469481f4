package tv.standard.nebula.content.featured.view.managers

import android.content.Context
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.domain.managers.ContentResourceManager

/**
 * Section titles of the featured content, read from the app's strings in the current language.
 */
class AndroidContentResourceManager(private val context: Context) : ContentResourceManager {
    override fun getFeaturedCreators(): String = context.getString(R.string.featured_creators)

    override fun getLatestVideos(): String = context.getString(R.string.latest_videos)

    override fun getNebulaOriginals(): String = context.getString(R.string.nebula_originals)

    override fun getPodcasts(): String = context.getString(R.string.fr_browse_podcasts_title)
}
