/*
 * Lists the navigation targets a deeplink can resolve to, as a closed set. Each target carries
 * only the data needed to reach it: media, a fragment, an activity with its intent, a tab, a
 * destination or a browser launch.
 */
package tv.standard.nebula.deeplink

import android.content.Intent
import android.os.Parcelable
import tv.standard.nebula.core.domain.models.ContentType

sealed class DeeplinkNavigation {

    /**
     * Extras default to null, so a caller may give only an id and a content type.
     */
    class Media(
        val mediaId: String,
        val contentType: ContentType,
        val extras: Parcelable? = null,
    ) : DeeplinkNavigation()

    class Fragment constructor(
        val fragment: androidx.fragment.app.Fragment
    ) : DeeplinkNavigation()

    class Activity constructor(
        val aClass: Class<*>,
        val intent: Intent
    ) : DeeplinkNavigation()

    class Tab constructor(
        val tabDestination: String
    ) : DeeplinkNavigation()

    class Destination constructor(
        val slug: String,
        val url: String
    ) : DeeplinkNavigation()

    class LaunchBrowser constructor(
        val url: String,
        val launchExternally: Boolean
    ) : DeeplinkNavigation()
}
