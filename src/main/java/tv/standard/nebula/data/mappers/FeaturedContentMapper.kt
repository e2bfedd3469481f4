/*
 * Converts a featured-content response and its items into domain models. The outer mapper resolves
 * the enum type, replaces missing lists with empty ones and maps items through the nested item
 * mapper. That item mapper flattens engagement data, attribute flags and class data into flat
 * fields with fixed defaults.
 */
package tv.standard.nebula.data.mappers

import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.data.remote.responses.FeaturedContentResponse
import tv.standard.nebula.data.remote.responses.FeaturedItemResponse
import tv.standard.nebula.domain.models.FeaturedContent
import tv.standard.nebula.domain.models.FeaturedItem
import tv.standard.nebula.domain.models.FeaturedType

class FeaturedContentMapper : Mapper<FeaturedContentResponse, FeaturedContent>() {
    private val featuredItemMapper = FeaturedItemsMapper()

    /**
     * type is the first FeaturedType whose type string equals the response value, or null if none
     * matches; null items or attributes become empty lists.
     */
    override fun map(from: FeaturedContentResponse): FeaturedContent =
        FeaturedContent(
            id = from.id,
            type = FeaturedType.values().find { from.type == it.type },
            title = from.title,
            items = featuredItemMapper.mapList(from.items ?: listOf()),
            viewAllUrl = from.viewAllUrl,
            description = from.description,
            attributes = from.attributes ?: emptyList(),
        )

    class FeaturedItemsMapper : Mapper<FeaturedItemResponse, FeaturedItem>() {
        private val assetsMapper = AssetsResponseMapper()

        // Fallbacks: creator, lessonCount and classTitle draw on nebulaClass when the direct
        // fields are null, and url falls back to shareUrl. A missing engagement gives progress 0
        // and false for every engagement flag. isSubscribed is true only for a non-empty
        // subscriptions list. Attribute flags are exact string matches, so attributes
        // ["is_nebula_plus"] gives isNebulaPlus true while isNebulaFirst and isNebulaOriginal stay
        // false. categorySlug takes only the first slug, or null for a null or empty list.
        override fun map(from: FeaturedItemResponse): FeaturedItem =
            FeaturedItem(
                slug = from.slug,
                uuid = from.uuid,
                classUuid = from.classUuid,
                title = from.title,
                creator = from.creator ?: from.nebulaClass?.creator,
                duration = from.duration,
                durationToComplete = from.durationToComplete,
                progress = from.engagement?.progress ?: 0,
                completed = from.engagement?.completed ?: false,
                publishDate = from.publishDate,
                channelSlug = from.channelSlug,
                channelUuid = from.channelUuid,
                featuredAssets = assetsMapper.map(from.featuredAssets),
                description = from.description,
                shortDescription = from.shortDescription,
                categorySlug = from.categorySlugs?.firstOrNull(),
                channel = from.channel,
                categoryName = from.categoryTitle,
                isNebulaPlus = from.attributes?.contains("is_nebula_plus") ?: false,
                isNebulaFirst = from.attributes?.contains("is_nebula_first") ?: false,
                isNebulaOriginal = from.attributes?.contains("is_nebula_original") ?: false,
                isFollowing = from.engagement?.following ?: false,
                isSubscribed = from.engagement?.subscriptions?.isNotEmpty() ?: false,
                lessonCount = from.lessonCount ?: from.nebulaClass?.lessons?.size,
                classSlug = from.classSlug,
                classTitle = from.nebulaClass?.title,
                lessons = from.lessons,
                order = from.order,
                url = from.url ?: from.shareUrl,
                isWatchLater = from.engagement?.watchLater ?: false,
                shareUrl = from.shareUrl,
                rssUrl = from.rssUrl,
                entitled = from.entitled ?: false,
                savedEpisode = from.engagement?.savedEpisode ?: false
            )
    }
}
