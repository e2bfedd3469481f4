/*
 * Converts a CollectionResponse into the ChannelCollection domain model through the shared Mapper
 * base, copying each field across.
 */
package tv.standard.nebula.content.common.data.cache.remote.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.videos.shared.data.remote.responses.CollectionResponse
import tv.standard.nebula.videos.shared.domain.models.ChannelCollection

class ChannelCollectionResponseMapper :
    Mapper<CollectionResponse, ChannelCollection>() {
    override fun map(from: CollectionResponse): ChannelCollection {
        // A null header image becomes an empty string, so the model never holds null there.
        return ChannelCollection(
            id = from.id,
            title = from.title,
            headerImage = from.headerImage.orEmpty(),
            order = from.order,
        )
    }
}
