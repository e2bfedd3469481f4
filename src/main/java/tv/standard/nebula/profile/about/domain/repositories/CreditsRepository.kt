package tv.standard.nebula.profile.about.domain.repositories

import kotlinx.coroutines.flow.Flow
import tv.standard.nebula.profile.about.domain.models.Credits

/**
 * Interface for accessing credits data.
 */
interface CreditsRepository {

    /**
     * Lets us fetch the credits information.
     */
    fun fetchCredits(): Flow<List<Credits>>
}
