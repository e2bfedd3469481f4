/*
 * Turns a FeaturedItem into a Lesson and fills in a nested NebulaClass from the item's class
 * fields, so the lesson carries its parent's slug, id, title, creator and lesson count. map always
 * asks makeBanner for the LESSON picture. That picture is only the thumbnails fhdImage, returned
 * when it is non-blank and null otherwise. mapIndexed builds on map and adds the list position.
 */
package tv.standard.nebula.videos.shared.view.mappers

import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.repositories.Mapper
import tv.standard.nebula.domain.models.FeaturedItem

class FeaturedLessonUIMapper : Mapper<FeaturedItem, Lesson>() {
    /**
     * A missing order becomes order 1. The nested class title may stay null, while other
     * missing strings become "".
     */
    override fun map(from: FeaturedItem) = Lesson(
        title = from.title ?: "",
        slug = from.slug ?: "",
        uuid = from.uuid ?: "",
        classUuid = from.classUuid ?: "",
        image = makeBanner(from, ThumbnailType.LESSON),
        order = from.order ?: 1,
        classSlug = from.classSlug ?: "",
        shareUrl = from.url,
        entitled = from.entitled,
        updatedAt = from.publishDate,
        duration = from.duration,
        durationToComplete = from.durationToComplete,
        progress = from.progress,
        nebulaClass = NebulaClass(
            creator = from.creator,
            slug = from.classSlug ?: "",
            id = from.classUuid ?: "",
            title = from.classTitle,
            lessonCount = from.lessonCount
        )
    )

    /**
     * apply sets indexId on the new lesson and returns that same lesson.
     */
    override fun mapIndexed(from: FeaturedItem, index: Int): Lesson {
        return map(from).apply {
            this.indexId = index
        }
    }

    /**
     * Each branch lists image URLs from most to least preferred, and the first non-null, non-blank
     * one wins. The HERO_TV and LESSON_TV branches read originalImage, while the other branches
     * read nested original fields. If every candidate is null or blank, the result is null.
     */
    private fun makeBanner(from: FeaturedItem, thumbnailType: ThumbnailType = ThumbnailType.FEATURED): String? {
        val thumbList = when (thumbnailType) {
            ThumbnailType.HERO_TV, ThumbnailType.LESSON_TV -> arrayListOf(
                from.featuredAssets?.heroAssets?.originalImage,
                from.featuredAssets?.banners?.originalImage,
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

            // There is a single candidate, so a null or blank fhdImage gives null with no
            // fallback.
            ThumbnailType.LESSON -> arrayListOf(
                from.featuredAssets?.thumbnails?.fhdImage
            )
        }
        return thumbList.firstOrNull { !it.isNullOrBlank() }
    }
}
