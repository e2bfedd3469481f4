/*
 * Contract that looks up a hero destination by slug and returns it as a Flow of responses.
 */
package tv.standard.nebula.content.common.domain.repositories

import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.data.remote.responses.HeroDestinationResponse

interface HeroDestinationRepository {
    suspend fun getDestinationSlug(slug: String): Flow<HeroDestinationResponse>
}
