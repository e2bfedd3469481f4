/*
 * Suspending contract that lists the merchandise for a given handle.
 */
package tv.standard.nebula.videos.channel.domain.repositories

import tv.standard.nebula.videos.channel.models.Merchandise

interface MerchandiseRepository {
    suspend fun products(handle: String): List<Merchandise>
}
