/*
 * Maps a FeaturedRailItemResponse from the featured API into the FeaturedRailItem domain model.
 * The result is the input type that FeaturedRailItemToVideoDetailMapper turns into a VideoDetail.
 */
package tv.standard.nebula.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.FeaturedRailItemResponse
import tv.standard.nebula.data.remote.responses.ImageV2
import tv.standard.nebula.data.remote.responses.ImagesDetail
import tv.standard.nebula.domain.models.FeaturedRailItem

/**
 * Copies the response into the domain model. Only the avatar and thumbnail images are carried
 * over, and the other seven image slots are null.
 */
class FeaturedRailMapper : Mapper<FeaturedRailItemResponse, FeaturedRailItem>() {
    /**
     * Most fields pass through unchanged. The three boolean flags come from membership in the
     * attributes list. For example, attributes ["is_nebula_plus"] gives isPlus true and the other
     * two false. A null attributes list gives all three false.
     */
    override fun map(from: FeaturedRailItemResponse): FeaturedRailItem {
        return FeaturedRailItem(
            id = from.id,
            type = from.type,
            attributes = from.attributes,
            categories = from.categories,
            channelId = from.channelId,
            channelSlug = from.channelSlug,
            channelTitle = from.channelTitle,
            description = from.description,
            duration = from.duration,
            durationToComplete = from.durationToComplete,
            freeSampleEligible = from.freeSampleEligible,
            images = ImagesDetail(
                channelAvatar = from.images.channelAvatar?.let {
                    // Builds a new ImageV2 from the avatar's four fields. A missing avatar stays
                    // null rather than becoming an empty image.
                    ImageV2(
                        formats = it.formats,
                        height = it.height,
                        width = it.width,
                        src = it.src
                    )
                },
                thumbnail = from.images.thumbnail?.let {
                    // Makes the same field-by-field copy for the thumbnail. The VideoDetail mapper
                    // later reads this one image for both of its thumbnail URLs.
                    ImageV2(
                        formats = it.formats,
                        height = it.height,
                        width = it.width,
                        src = it.src
                    )
                },
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            publishedAt = from.publishedAt,
            shareUrl = from.shareUrl,
            shortDescription = from.shortDescription,
            slug = from.slug,
            title = from.title,
            isPlus = from.attributes?.contains("is_nebula_plus") ?: false,
            isNebulaFirst = from.attributes?.contains("is_nebula_first") ?: false,
            isOriginal = from.attributes?.contains("is_nebula_original") ?: false
        )
    }
}
