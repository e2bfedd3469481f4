package tv.standard.nebula.app.config

import tv.standard.nebula.core.domain.AppConfig

/**
 * Class that provides the main application configuration
 */
class LocalAppConfig : AppConfig {

    /**
     * Version name followed by the version code in parentheses.
     */
    override val version = "3.1.3 (3010300)"
    override val versionName = "3.1.3"
    override val appId = "tv.standard.nebula"
    override val webUrl = "https://app-web.example/"
}
