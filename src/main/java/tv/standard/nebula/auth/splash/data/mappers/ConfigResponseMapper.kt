/*
 * Converts a config response into the Config model by copying each of its ten fields across
 * unchanged, through the shared Mapper contract.
 */
package tv.standard.nebula.auth.splash.data.mappers

import tv.standard.nebula.auth.splash.data.api.responses.ConfigResponse
import tv.standard.nebula.auth.splash.data.models.Config
import tv.standard.nebula.core.domain.repositories.Mapper

class ConfigResponseMapper : Mapper<ConfigResponse, Config>() {
    override fun map(from: ConfigResponse): Config {
        // Arguments are positional, so their order must match the Config constructor's parameters;
        // swapping two fields of the same type would still compile but mix up their values.
        return Config(
            from.platform,
            from.environment,
            from.features,
            from.recommendedVersion,
            from.minimumVersion,
            from.appStoreUrl,
            from.authBaseUrl,
            from.contentBaseUrl,
            from.minimumOSVersion,
            from.minimumOSVersionMessage
        )
    }

}
