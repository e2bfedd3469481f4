/*
 * Parses a config JSON with Gson into ConfigResponse, runs it through ConfigResponseMapper, and
 * checks that each mapped field holds its own value. The test runs under Robolectric with a plain
 * Application, so the app's own Application class is not used. Every value in the JSON is
 * distinct, so a mapper that swapped two fields would fail an assertion.
 */
package tv.standard.nebula.auth.splash

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.standard.nebula.auth.splash.data.api.responses.ConfigResponse
import tv.standard.nebula.auth.splash.data.mappers.ConfigResponseMapper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigMappingTest {

    @Test
    fun configJsonMapsEachFieldToItsName() {
        val json = """{"platform":"android","environment":"production","features":["classes"],
            "recommended_version":"3.1.0","minimum_version":"2.0.0","app_store_url":"market://app",
            "auth_base_url":"http://auth/","content_base_url":"http://content/",
            "minimum_os_version":26,"minimum_os_version_message":"Update Android"}"""

        // The JSON's platform, environment and features entries are parsed but not asserted.
        val config = ConfigResponseMapper().map(Gson().fromJson(json, ConfigResponse::class.java))

        assertEquals("3.1.0", config.recommendedVersion)
        assertEquals("2.0.0", config.minimumVersion)
        assertEquals("market://app", config.appStoreUrl)
        assertEquals("http://auth/", config.authBaseUrl)
        assertEquals("http://content/", config.contentBaseUrl)
        // minimum_os_version is a JSON number, 26, so it must map to an Int, not a string.
        assertEquals(26, config.minimumOsVersion)
        assertEquals("Update Android", config.minimumOsVersionMessage)
    }
}
