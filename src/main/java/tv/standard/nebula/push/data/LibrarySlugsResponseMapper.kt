package tv.standard.nebula.push.data

import tv.standard.nebula.core.domain.repositories.Mapper

/**
 * The response lists only slugs whose notifications are on, so each one maps to a slug with
 * notifications on.
 */
class LibrarySlugsResponseMapper : Mapper<String, LibrarySlug>() {
    override fun map(from: String): LibrarySlug = LibrarySlug(
        channelSlug = from,
        isNotificationOn = true,
    )
}
