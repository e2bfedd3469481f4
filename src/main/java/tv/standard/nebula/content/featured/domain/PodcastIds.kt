/*
 * Returns a podcast's uuid unchanged as its string identifier.
 */
package tv.standard.nebula.content.featured.domain

import tv.standard.nebula.domain.models.Podcast

internal fun podcastId(item: Podcast): String {
    return item.uuid
}
