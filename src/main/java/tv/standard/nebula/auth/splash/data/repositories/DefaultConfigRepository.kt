/*
 * Implements ConfigRepository by fetching the raw config response for a host through ConfigApi and
 * converting it into the Config model with a mapper.
 */
package tv.standard.nebula.auth.splash.data.repositories

import tv.standard.nebula.auth.splash.data.api.ConfigApi
import tv.standard.nebula.auth.splash.data.api.responses.ConfigResponse
import tv.standard.nebula.auth.splash.data.mappers.ConfigResponseMapper
import tv.standard.nebula.auth.splash.data.models.Config
import tv.standard.nebula.auth.splash.domain.repositories.ConfigRepository
import tv.standard.nebula.core.domain.repositories.Mapper

class DefaultConfigRepository(
    private val configApi: ConfigApi,
    private val configMapper: Mapper<ConfigResponse, Config> = ConfigResponseMapper(),
) : ConfigRepository {

    /**
     * Failures from the API call or the mapper are not caught and reach the caller.
     */
    override suspend fun getConfig(pathHost: String): Config =
        configMapper.map(configApi.getConfig(pathHost))
}
