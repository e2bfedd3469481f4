/*
 * Supplies the fixed web, store and API addresses the app hands out through the Urls interface.
 * Only contentApiUrl goes through apiBase, so setting the base property redirects the content API
 * while every web page link stays the same.
 */
package tv.standard.nebula.app.utils

import java.net.URLEncoder
import tv.standard.nebula.content.common.constants.Urls

/**
 * Root of every API URL: the "nebula.api.base" system property when set (e.g. the stand-in server
 * on this machine), otherwise [default]. Always ends with "/".
 */
fun apiBase(default: String): String = System.getProperty("nebula.api.base")?.trimEnd('/')?.plus("/") ?: default

class AppUrls() : Urls {
    /**
     * The email is URL-encoded as UTF-8 so characters such as + or @ survive in the query string.
     */
    override fun forgotPassword(email: String): String {
        return "https://video-service.example/account/forgot-password?email=" +
            URLEncoder.encode(email, "UTF-8")
    }

    override fun terms(): String {
        return "https://video-service.example/terms"
    }

    override fun privacy(): String {
        return "https://video-service.example/privacy"
    }

    override fun lessonHistory(): String {
        return "https://video-service.example/library/lesson-history"
    }

    override fun createAccount(): String {
        return "https://video-service.example/join"
    }

    /**
     * Returns a path segment, not a full URL.
     */
    override fun configPath(): String {
        return "android_mobile"
    }

    override fun storeUrl(): String {
        return "https://play.google.com/store/apps/details?id=tv.standard.nebula"
    }

    override fun contentApiUrl(): String {
        return apiBase("https://content.api.video-service.example/")
    }
}
