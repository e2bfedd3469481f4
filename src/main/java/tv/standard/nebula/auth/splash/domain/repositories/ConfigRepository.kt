/*
 * Contract for fetching a Config for a given pathHost from a suspending source.
 */
package tv.standard.nebula.auth.splash.domain.repositories

import tv.standard.nebula.auth.splash.data.models.Config

interface ConfigRepository {
    suspend fun getConfig(pathHost: String): Config
}
