/*
 * Static sample models for the classes home screen: featured hero content, class hero banners and
 * three home sections. The shared FormatAssets pair feeds heroAssets, which becomes the featured
 * item's featuredAssets, and featuredContentHeroes lists that item twice. The class sections are
 * built from mockNebulaClass(true) copies, each given its own id and indexId.
 */
package tv.standard.nebula.classes.home.view.mocks

import tv.standard.nebula.classes.home.view.models.ClassesHeroUI
import tv.standard.nebula.content.common.view.models.SectionType
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.core.domain.mockdata.mockLesson1
import tv.standard.nebula.core.domain.mockdata.mockNebulaClass
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.domain.models.Assets
import tv.standard.nebula.domain.models.FeaturedContent
import tv.standard.nebula.domain.models.FeaturedItem
import tv.standard.nebula.domain.models.FeaturedType
import tv.standard.nebula.domain.models.FormatAssets

/**
 * Both positional arguments are the same image address.
 */
private val assets = FormatAssets(
    "https://images-staging.media.example/s/06594e51-a520-48e8-82f4-d3f0b1bc1284.jpeg?width=1440&",
    "https://images-staging.media.example/s/06594e51-a520-48e8-82f4-d3f0b1bc1284.jpeg?width=1440&",
)

/**
 * Only heroMobile is given, so every other Assets field keeps its default.
 */
private val heroAssets = Assets(heroMobile = assets)

/**
 * A class-linked featured item: slug, classSlug and the title fields all name the same class.
 * Duration, progress and counts are zero or null. It is entitled, with nothing saved, followed or
 * subscribed.
 */
val featuredHeroItem = FeaturedItem(
    uuid = "video_episode:0000",
    slug = "notion-fundamentals",
    classUuid = "class:ebafdd3c-649d-4bf6-89f5-107c83fede55",
    title = "Notion Fundamentals",
    creator = "Orbit",
    duration = 0,
    durationToComplete = 0,
    progress = 0,
    completed = false,
    publishDate = null,
    channelSlug = null,
    channelUuid = null,
    featuredAssets = heroAssets,
    description = "",
    shortDescription = null,
    categorySlug = null,
    channel = null,
    categoryName = null,
    isNebulaPlus = false,
    isNebulaFirst = false,
    isNebulaOriginal = false,
    isFollowing = false,
    isSubscribed = false,
    lessonCount = null,
    classSlug = "notion-fundamentals",
    classTitle = "Notion Fundamentals",
    lessons = null,
    order = null,
    url = "https://develop.qa.app.example/notion-fundamentals/",
    isWatchLater = false,
    shareUrl = null,
    rssUrl = null,
    entitled = true,
    savedEpisode = false,
)

/**
 * Typed HEROES and built from the same featuredHeroItem reference twice, so both list entries are
 * one object.
 */
val featuredContentHeroes = FeaturedContent(
    id = "featured-content-heroes",
    type = FeaturedType.HEROES,
    title = "Heroes",
    items = listOf(featuredHeroItem, featuredHeroItem),
)

/**
 * The banner and url reuse the featured item's image and page address, so this hero and the
 * featured content point at the same class.
 */
val classHeroUI1 = ClassesHeroUI(
    id = 1L,
    bannerHero = "https://images-staging.media.example/s/06594e51-a520-48e8-82f4-d3f0b1bc1284.jpeg?width=1440&",
    url = "https://develop.qa.app.example/notion-fundamentals/",
    slug = "notion-fundamentals",
    title = "Notion Fundamentals",
)

/**
 * The second hero uses a different banner, page and slug, and its title differs from its slug.
 */
val classHeroUI2 = ClassesHeroUI(
    id = 1L,
    bannerHero = "https://images-staging.media.example/s/8dcfc18a-0a04-459d-9c46-eea3eb763a66.jpeg?width=1440&",
    url = "https://develop.qa.app.example/masterclass-in-being-awesome/",
    slug = "masterclass-in-being-awesome",
    title = "Keep Going",
)

/**
 * The LESSON section fills nebulaLessons, while CLASS sections fill nebulaClasses, so sectionType
 * matches the list that is set. id runs 1 to 3 across the three sections.
 */
val continueLessonsSection = SectionUI(
    id = 1,
    title = "Continue Watching",
    sectionType = SectionType.LESSON,
    nebulaLessons = listOf(mockLesson1),
    collection = "featured-content-lessons",
)

/**
 * Two saved classes copied from mockNebulaClass(true), each with id and indexId set to the same
 * number, 1 and 2.
 */
val savedClassesSection = SectionUI(
    id = 2,
    title = "Your Saved Classes",
    sectionType = SectionType.CLASS,
    collection = "featured-content-saved-classes",
    nebulaClasses = listOf<NebulaClass>(
        mockNebulaClass(true).copy(id = "1", indexId = 1),
        mockNebulaClass(true).copy(id = "2", indexId = 2),
    ),
)

/**
 * Four classes built the same way as the saved section, with ids 4, 6, 7 and 8 and an indexId
 * equal to each string id.
 */
val classesSection = SectionUI(
    id = 3,
    title = "Classes",
    sectionType = SectionType.CLASS,
    collection = "featured-content-classes",
    nebulaClasses = listOf<NebulaClass>(
        mockNebulaClass(true).copy(id = "4", indexId = 4),
        mockNebulaClass(true).copy(id = "6", indexId = 6),
        mockNebulaClass(true).copy(id = "7", indexId = 7),
        mockNebulaClass(true).copy(id = "8", indexId = 8),
    ),
)
