/*
 * Turns a FeaturedItem into a NebulaClass for display, replacing null strings with "" and a null
 * lesson list with an empty one. Both pictures come from makeBanner. It builds an ordered list of
 * candidate image URLs for the thumbnailType given at construction and keeps the first usable one.
 * mapIndexed reuses map and then tags the result with its list position.
 */
package tv.standard.nebula.videos.shared.view.mappers

import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedItem

class FeaturedClassUIMapper(private val thumbnailType: ThumbnailType = ThumbnailType.FEATURED) : Mapper<FeaturedItem, NebulaClass>() {
    /**
     * image and bannerImage both get the same picture, picked by thumbnailType.
     */
    override fun map(from: FeaturedItem) = NebulaClass(
        id = from.uuid ?: "",
        title = from.title ?: "",
        slug = from.slug ?: "",
        image = makeBanner(from, thumbnailType),
        bannerImage = makeBanner(from, thumbnailType),
        creator = from.creator,
        lessonCount = from.lessonCount,
        lessons = assignClassIdToLessons(from.lessons ?: listOf(), from.classUuid ?: ""),
        progress = from.progress,
        duration = from.duration,
        genreCategoryTitle = from.categoryName,
        following = from.isFollowing,
    )

    /**
     * apply sets indexId on the newly mapped class and returns that same object, so index 3 yields
     * a class whose indexId is 3.
     */
    override fun mapIndexed(from: FeaturedItem, index: Int): NebulaClass {
        return map(from).apply {
            this.indexId = index
        }
    }

    /**
     * Each lesson is copied, not changed, and every copy gets the item's classUuid. A null lesson
     * list arrives here as empty and gives an empty list.
     */
    private fun assignClassIdToLessons(lessonsList: List<Lesson>, classId: String): List<Lesson> {
        return lessonsList.map { it.copy(classUuid = classId) }
    }


    /**
     * Candidates are checked in list order, so a null or blank entry falls through. For example,
     * with FEATURED, a null featuredBanners large image, a blank banners large image and a
     * heroMobile of "h.jpg" return "h.jpg". Any type outside the three branches, such as LESSON,
     * gets an empty list and so null.
     */
    private fun makeBanner(from: FeaturedItem, thumbnailType: ThumbnailType = ThumbnailType.FEATURED): String? {
        val thumbList = when (thumbnailType) {
            ThumbnailType.HERO_TV, ThumbnailType.LESSON_TV -> arrayListOf(
                from.featuredAssets?.featuredBanners?.fhdImage?.original,
                from.featuredAssets?.heroAssets?.fhdImage?.original,
                from.featuredAssets?.banners?.fhdImage?.original,
            )

            ThumbnailType.HERO -> arrayListOf(
                from.featuredAssets?.heroMobile?.original,
                from.featuredAssets?.heroAssets?.hdImage?.original,
                from.featuredAssets?.banners?.mediumImage?.original,
            )

            ThumbnailType.FEATURED -> arrayListOf(
                from.featuredAssets?.featuredBanners?.largeImage?.original,
                from.featuredAssets?.banners?.largeImage?.original,
                from.featuredAssets?.heroMobile?.original,
            )

            else -> arrayListOf()
        }
        return thumbList.firstOrNull { !it.isNullOrBlank() }
    }
}
