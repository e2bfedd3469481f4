package tv.standard.nebula.push.data

import tv.standard.nebula.core.domain.repositories.Mapper

/**
 * A missing notification flag counts as off.
 */
class LibrarySlugsResponseMapper : Mapper<LibrarySlugResponse, LibrarySlug>() {
    override fun map(from: LibrarySlugResponse): LibrarySlug = LibrarySlug(
        channelSlug = from.slug,
        isNotificationOn = from.notifications == true,
    )
}
