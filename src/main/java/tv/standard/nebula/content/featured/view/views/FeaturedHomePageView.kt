/*
 * Builds the featured home screen in Jetpack Compose as one LazyColumn. The column holds a hero
 * item, a row of page chips, and then either an empty failure item or one item per rail. Each rail
 * either shows personalized videos from UpdatedUserRails or picks a layout from the first
 * non-empty list in its loaded section, with FeaturedRailHeader drawn above it. The full-bleed
 * hero is a HorizontalPager with a very large page count. It starts on a middle page, maps pages
 * onto the hero list by modulo, and restarts its auto-scroll whenever dragging starts or stops.
 * Whether the hero's top sits at the top of the list is reported upward through
 * onFullBleedStateChanged each time that state flips, and all taps are forwarded to the caller's
 * lambdas.
 */
package tv.standard.nebula.content.featured.view.views

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.managers.PersonalizedRailSection
import tv.standard.nebula.content.featured.view.managers.UpdatedUserRails
import tv.standard.nebula.content.featured.view.views.composables.FeaturedChannelRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedClassRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedLessonRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedPodcastEpisodeRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedPodcastRailItems
import tv.standard.nebula.content.featured.view.views.composables.FeaturedVideoRailItems
import tv.standard.nebula.content.featured.view.views.composables.FullBleedContentWidthFactory
import tv.standard.nebula.content.featured.view.views.composables.rememberImageRequestWithAnimation
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.data.remote.responses.ImagesDetail
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.Hero
import tv.standard.nebula.domain.models.HeroType
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.isTablet
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.utils.dpToPx

@Composable
fun FeaturedHomePageView(
    heroes: List<Hero>,
    page: FeaturedPageLayout,
    chips: List<FeaturedFeedPage>,
    rails: List<State<DataState<SectionUI>>>,
    updatedUserRails: UpdatedUserRails,
    selectedChip: String?,
    onChipClicked: (String) -> Unit,
    onVideoClicked: (VideoDetail) -> Unit,
    onVideoLongClicked: (VideoDetail) -> Unit,
    onPodcastChannelClicked: (Podcast) -> Unit,
    onPodcastChannelLongClicked: (Podcast) -> Unit,
    onVideoChannelClicked: (ChannelUI) -> Unit,
    onVideoChannelLongClicked: (ChannelUI) -> Unit,
    onFollowChannelClicked: (ChannelUI) -> Unit,
    onPodcastEpisodeClicked: (Episode) -> Unit,
    onPodcastEpisodeLongClicked: (Episode) -> Unit,
    onViewAllClicked: (String, String) -> Unit,
    onClassClicked: (NebulaClass) -> Unit,
    onClassLongClicked: (NebulaClass) -> Unit,
    onLessonClicked: (Lesson) -> Unit,
    onLessonLongClicked: (Lesson) -> Unit,
    onFullBleedStateChanged: (isFullBleed: Boolean) -> Unit,
    onHeroClicked: (heroUrl: String, heroTitle: String) -> Unit,
) {
    // Remembered once, so every rail item shares the same formatter across recompositions.
    val formatter = remember { DateAndDurationFormatter() }

    // Map keyed by rail id. It is matched against page.rails below to decide which rails show
    // personalized videos.
    val personalizedRailSections by updatedUserRails.personalizedRailSections.collectAsState()

    val listState = rememberLazyListState()
    // derivedStateOf reads the list state on every scroll frame but notifies readers only when the
    // Boolean flips, so scrolling inside the list does not recompose this function for each offset
    // change.
    val enableFullBleed by remember {
        derivedStateOf {
            // True only while the hero item is first and its top sits at the list's top.
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset <= 0
        }
    }
    // Keyed on the flag, so the callback runs once on first composition and again only when the
    // flag changes, not on every recomposition.
    LaunchedEffect(key1 = enableFullBleed) {
        onFullBleedStateChanged(enableFullBleed)
    }
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        // The hero is always item 0, which the full-bleed check above depends on.
        item {
            // Builds the hero item from the heroes, the page, the selected chip and the click
            // callbacks, then invokes it within its own scope.
            with(FeaturedHomePageViewHeroItem(heroes, onHeroClicked, page, selectedChip, onChipClicked)) { invoke() }
        }
        item {
            // Chips sit right after the hero whether or not the page failed to load.
            FeaturedHomePageChips(chips, onChipClicked, selectedChip)
        }
        // On failure no rail items are added, so the list holds only the hero, the chips and the
        // failure item.
        if (page.hasPageLoadingFailed) {
            item {
                pageLoadingFailedItem()
            }
        } else {
            // Keys come from FeaturedHomePageViewRailKey for this page. LazyColumn requires keys
            // to be unique across the list, so two rails must never produce the same key.
            itemsIndexed(
                items = rails,
                key = { index, railState -> FeaturedHomePageViewRailKey(page)(index, railState) },
            ) { index, railState ->
                val section = railState.value
                // Personalization is looked up by the id of the rail at the same index, the key
                // FeaturedRailFlowBuilder registers it under.
                // getOrNull lets rails beyond page.rails fall through to the regular rail item.
                val personalizedSection = page.rails?.getOrNull(index)?.id?.let { personalizedRailSections[it] }
                // Example: if the rail at index 2 has an id found in the map, it draws that
                // section's videos here. A rail at index 3 with no map entry, or any index past
                // the end of page.rails, goes to featuredRailItem instead.
                if (personalizedSection != null) {
                    // For sections other than watch later this state stays null, which orEmpty
                    // turns into an empty list; the header is then skipped.
                    val personalizedVideos by personalizedSection.getPersonalizedVideosState()
                    // No icon is passed here. The rail's own DataState is still handed over
                    // alongside the personalized videos, and the flag is true to mark the rail as
                    // personalized.
                    FeaturedHomeVideosView(
                        page,
                        null,
                        index,
                        personalizedVideos.orEmpty(),
                        section,
                        formatter,
                        true,
                        onViewAllClicked,
                        onVideoClicked,
                        onVideoLongClicked,
                    )
                } else {
                    // Receives the whole rails list plus the index and reads rails[index] itself,
                    // so it relies on itemsIndexed supplying an index that lies inside rails.
                    featuredRailItem(
                        rails,
                        index,
                        page,
                        formatter,
                        onViewAllClicked,
                        onVideoClicked,
                        onVideoLongClicked,
                        onVideoChannelClicked,
                        onVideoChannelLongClicked,
                        onFollowChannelClicked,
                        onPodcastChannelClicked,
                        onPodcastChannelLongClicked,
                        onPodcastEpisodeClicked,
                        onPodcastEpisodeLongClicked,
                        onClassClicked,
                        onClassLongClicked,
                        onLessonClicked,
                        onLessonLongClicked,
                    )
                }
            }
        }
    }
}

@Composable
private fun pageLoadingFailedItem() {
    // Renders an empty string, so a failed page shows nothing below the chips.
    Text("")
}

/**
 * One rail of the page, drawn from the first non-empty list of its section (videos, channels,
 * podcasts, episodes, classes, lessons) under the rail header. While a rail backed by a collection
 * loads, a placeholder is shown; any other state draws nothing.
 */
@Composable
private fun featuredRailItem(
    rails: List<State<DataState<SectionUI>>>,
    index: Int,
    page: FeaturedPageLayout,
    formatter: DateAndDurationFormatter,
    onViewAllClicked: (String, String) -> Unit,
    onVideoClicked: (VideoDetail) -> Unit,
    onVideoLongClicked: (VideoDetail) -> Unit,
    onVideoChannelClicked: (ChannelUI) -> Unit,
    onVideoChannelLongClicked: (ChannelUI) -> Unit,
    onFollowChannelClicked: (ChannelUI) -> Unit,
    onPodcastChannelClicked: (Podcast) -> Unit,
    onPodcastChannelLongClicked: (Podcast) -> Unit,
    onPodcastEpisodeClicked: (Episode) -> Unit,
    onPodcastEpisodeLongClicked: (Episode) -> Unit,
    onClassClicked: (NebulaClass) -> Unit,
    onClassLongClicked: (NebulaClass) -> Unit,
    onLessonClicked: (Lesson) -> Unit,
    onLessonLongClicked: (Lesson) -> Unit,
) {
    // The State object is kept, not just its value, because the channel, podcast, episode, class
    // and lesson item composables take the State.
    val sectionState = rails[index]
    val railState = sectionState.value
    if (railState is DataState.Success) {
        // A Success whose data is null draws nothing, the same as an error state.
        val section = railState.data ?: return
        // The branch order sets precedence. A section with both videos and channels shows only
        // videos, and a section whose lists are all empty draws nothing, not even a header.
        when {
            // Videos go through FeaturedHomeVideosView, which draws its own header. Every other
            // branch draws FeaturedRailHeader first and then its items.
            section.videoDetails.isNotEmpty() -> FeaturedHomeVideosView(
                page,
                section.iconRes,
                index,
                section.videoDetails,
                railState,
                formatter,
                false,
                onViewAllClicked,
                onVideoClicked,
                onVideoLongClicked,
            )

            section.channels.isNotEmpty() -> {
                FeaturedRailHeader(page, section.iconRes, index, onViewAllClicked)
                FeaturedChannelRailItems(sectionState, onVideoChannelClicked, onVideoChannelLongClicked, onFollowChannelClicked)
            }

            section.podcasts.isNotEmpty() -> {
                FeaturedRailHeader(page, section.iconRes, index, onViewAllClicked)
                FeaturedPodcastRailItems(sectionState, onPodcastChannelClicked, onPodcastChannelLongClicked)
            }

            section.episodes.isNotEmpty() -> {
                FeaturedRailHeader(page, section.iconRes, index, onViewAllClicked)
                FeaturedPodcastEpisodeRailItems(sectionState, formatter, onPodcastEpisodeClicked, onPodcastEpisodeLongClicked)
            }

            section.nebulaClasses.isNotEmpty() -> {
                FeaturedRailHeader(page, section.iconRes, index, onViewAllClicked)
                FeaturedClassRailItems(sectionState, formatter, onClassClicked, onClassLongClicked)
            }

            section.nebulaLessons.isNotEmpty() -> {
                FeaturedRailHeader(page, section.iconRes, index, onViewAllClicked)
                FeaturedLessonRailItems(sectionState, formatter, onLessonClicked, onLessonLongClicked)
            }
        }
    } else if (railState is DataState.Loading && page.rails.getOrNull(index)?.collection != null) {
        FeaturedRailLoadingView()
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun FeaturedFullBleedHomeHeroView(
    heroes: List<Hero>,
    onHeroClicked: (heroUrl: String, heroTitle: String) -> Unit,
) {
    // Example: 3 heroes give 2147483644 pages, and 1 hero gives 2147483646.
    val pageCount = heroes.getPageCount()
    // initialPage applies only on first composition. Later changes to the hero list are handled by
    // the scroll effect below.
    val pagerState = rememberPagerState(initialPage = heroes.getMiddlePage(pageCount))

    HorizontalPager(
        modifier = Modifier.height(480.dp),
        count = pageCount,
        state = pagerState,
    ) { page ->
        val hero = heroes[page % heroes.size]
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onHeroClicked(hero.url, hero.title)
                },
        ) {
            val isTablet = isTablet()
            // Tablets anchor the content bottom-left and phones bottom-centre.
            val alignment = if (isTablet) Alignment.BottomStart else Alignment.BottomCenter
            // The image is composed first, so the content composed after it is drawn on top within
            // the Box.
            HeroImage(hero.images, isTablet)
            FeaturedFullBleedContentView(
                hero,
                onHeroClicked,
                modifier = Modifier
                    .align(alignment)
                    .applyFullBleedContentWidth(),
                isTablet,
            )
        }
    }

    // Runs on first composition and whenever the hero list changes. It jumps to the first-hero
    // page near the middle, so the user starts far from both ends of the pager.
    LaunchedEffect(heroes) {
        pagerState.scrollToPage(heroes.getMiddlePage(pageCount))
    }

    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // Keyed on drag state: each time a drag starts or ends, the running autoScrollHeroes call is
    // cancelled and a new one starts with the current pager state and page count.
    LaunchedEffect(isDragged) {
        // Runs on the IO dispatcher within the effect's coroutine, so it is still cancelled when
        // the key changes or the view leaves composition.
        withContext(Dispatchers.IO) {
            autoScrollHeroes(pagerState, pageCount, heroes)
        }
    }
}

// Largest page count below Int.MAX_VALUE whose remainder by the hero count is 1
private fun List<Hero>.getPageCount() = when (size) {
    // With one hero, every count leaves remainder 0, so the loop below would never end. The count
    // is therefore fixed directly.
    1 -> Int.MAX_VALUE - 1
    else -> {
        // Steps down at most size - 1 times. Example with 3 heroes: 2147483646 leaves 0,
        // 2147483645 leaves 2, and 2147483644 leaves 1 and is returned. The last page index, count
        // - 1, then maps to the first hero.
        var count = Int.MAX_VALUE - 1
        // An empty list reaches this line with size 0, and the remainder by zero throws
        // ArithmeticException.
        while (count % size != 1) {
            count--
        }
        count
    }
}

// First page from the middle of the pager that shows the first hero
internal fun List<Hero>.getMiddlePage(pageCount: Int): Int {
    // Starts at half the page count and steps up to the next multiple of the hero count, taking at
    // most size - 1 steps. Example: 3 heroes and 2147483644 pages give 1073741822, which leaves
    // remainder 2, so one step reaches 1073741823, a page showing the first hero.
    var middlePage = pageCount / 2
    while (middlePage % size != 0) {
        middlePage++
    }
    return middlePage
}

@Composable
fun HeroImage(images: ImagesDetail, isTablet: Boolean) {
    // BoxWithConstraints supplies the maximum size, which is converted to pixels for the blur
    // transformation.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val heroBackgroundUrl = images.getHeroBackgroundUrl(isTablet)

        val backgroundUrl = if (isTablet) {
            // Tablets request the full-size URL with the true flag. Phones pass 480 dp converted
            // to pixels, the same height the hero pager uses.
            heroBackgroundUrl?.getFullSizeUrl(true)
        } else {
            heroBackgroundUrl?.getFullSizeUrl(dpToPx(480))
        }
        val radialGradient = if (isTablet) R.drawable.radial_gradient_wide else R.drawable.radial_gradient
        val density = LocalDensity.current
        val (maxWidthPx, maxHeightPx) = with(density) {
            Pair(maxWidth.toPx(), maxHeight.toPx())
        }
        val context = LocalContext.current
        // The painter loads an animated request whose single transformation is
        // HeroBlurTransformer, sized to this box in pixels.
        val painter = rememberAsyncImagePainter(
            model = rememberImageRequestWithAnimation(
                backgroundUrl,
                listOf(
                    HeroBlurTransformer(
                        context,
                        maxWidthPx,
                        maxHeightPx,
                        isTablet,
                    ),
                ),
            ),
            contentScale = ContentScale.Crop,
        )

        // The gradients wait until loading ends in either success or error, so nothing overlays
        // the skeleton while the image is loading.
        val shouldDisplayGradient = painter.state is AsyncImagePainter.State.Success ||
            painter.state is AsyncImagePainter.State.Error

        // The skeleton colour is the image's background, so it shows until the painter draws
        // something and behind any transparent areas.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.skeletonColor)),
            contentScale = ContentScale.Crop,
        )

        HeroImageGradients(shouldDisplayGradient, isTablet, radialGradient)
    }
}

@Composable
private fun HeroImageGradients(shouldDisplayGradient: Boolean, isTablet: Boolean, radialGradient: Int) {
    if (shouldDisplayGradient) {
        // Only phones get the extra gradient along the top edge.
        if (!isTablet) {
            Image(
                painter = painterResource(R.drawable.top_radial_gradient),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.FillWidth,
            )
        }

        // Both device types get the bottom gradient. Tablets use the wide drawable scaled to fill
        // the height, and phones stretch theirs to the bounds.
        Image(
            painter = painterResource(radialGradient),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(),
            alignment = Alignment.BottomStart,
            contentScale = if (isTablet) ContentScale.FillHeight else ContentScale.FillBounds,
        )
    }
}

/**
 * Constrains the width of the full bleed content shown inside the hero pager.
 */
private fun Modifier.applyFullBleedContentWidth(): Modifier = composed(
    factory = { FullBleedContentWidthFactory(this) },
)

@Composable
private fun FeaturedFullBleedContentView(
    hero: Hero,
    onHeroClicked: (heroUrl: String, heroTitle: String) -> Unit,
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
) {
    // Tablets align the content and text to the start, while phones centre them. Both values are
    // remembered without a key.
    val horizontalAlignment = remember { if (isTablet) Alignment.Start else Alignment.CenterHorizontally }
    val textAlight = remember { if (isTablet) TextAlign.Start else TextAlign.Center }
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = horizontalAlignment,
    ) {
        // A hero with no channel logo gives a null model and a width and height of 0 dp, so the
        // image takes no space.
        val channelLogoAsset = hero.images.channelLogo?.getHeroLogo()
        // Within this Column, the weighted children share the height left over after unweighted
        // children such as the description. Because fill is false, each child may stay smaller
        // than its share, and the title logo's weight of 2 gives it twice the share of the others.
        AsyncImage(
            model = channelLogoAsset,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 64.dp)
                .width(hero.images.channelLogo?.getHeroWidth(isTablet)?.dp ?: 0.dp)
                .height(hero.images.channelLogo?.getHeroHeight(isTablet)?.dp ?: 0.dp)
                .align(horizontalAlignment)
                .weight(1f, fill = false),
        )

        // A blank title becomes null, so the title logo gets no content description instead of an
        // empty one.
        val safeTitle = hero.title.ifBlank { null }
        val titleLogoAsset = hero.images.titleLogo?.getHeroLogo()
        AsyncImage(
            model = titleLogoAsset,
            contentDescription = safeTitle,
            modifier = Modifier
                .padding(top = 8.dp, bottom = 32.dp)
                .width(hero.images.titleLogo?.getHeroWidth(isTablet)?.dp ?: 0.dp)
                .height(hero.images.titleLogo?.getHeroHeight(isTablet)?.dp ?: 0.dp)
                .align(horizontalAlignment)
                .weight(2f, fill = false),
        )
        // Only these four hero types get a badge image. Any other type yields null and draws
        // nothing.
        when (hero.heroType) {
            HeroType.Originals -> R.drawable.hero_badge_original
            HeroType.First -> R.drawable.hero_badge_first
            HeroType.Plus -> R.drawable.hero_badge_plus
            HeroType.Classes -> R.drawable.hero_badge_classes
            else -> null
        }?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                Modifier.padding(bottom = 12.dp).weight(1f, fill = false),
            )
        }

        // Flair is shown only when present and not blank. It is uppercased with Locale.ROOT, so
        // the result does not depend on the device locale.
        hero.flair
            ?.takeIf {
                it.isNotBlank()
            }
            ?.let {
                Text(
                    text = it.uppercase(Locale.ROOT),
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .weight(1f, fill = false),
                    color = colorResource(id = R.color.nebulaWhite),
                    textAlign = textAlight,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(325),
                    lineHeight = 18.sp,
                )
            }

        // The text title appears only when the title logo has no source, so it takes the logo
        // image's place.
        if (hero.title.isNotBlank() && hero.images.titleLogo?.src.isNullOrBlank()) {
            Text(
                text = hero.title,
                modifier = Modifier.padding(bottom = 8.dp).weight(1f, fill = false),
                color = colorResource(id = R.color.nebulaWhite),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 24.sp,
                maxLines = 2,
                textAlign = textAlight,
            )
        }

        // The description carries no weight, so the Column measures it before the weighted
        // children and they shrink around it.
        hero.shortDescription?.takeIf {
            it.isNotBlank()
        }?.let { description ->
            Text(
                text = description,
                modifier = Modifier.padding(bottom = 24.dp),
                color = colorResource(id = R.color.nebulaWhite),
                fontSize = 14.sp,
                fontWeight = FontWeight(325),
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                textAlign = textAlight,
            )
        }

        // With empty button text no button is drawn. The button's click sends the same url and
        // title as tapping anywhere on the hero.
        if (hero.buttonText.isNotEmpty()) {
            Button(
                onClick = { onHeroClicked(hero.url, hero.title) },
                modifier = Modifier
                    .defaultMinSize(
                        minWidth = 1.dp,
                        minHeight = 32.dp,
                    )
                    .weight(1f, false),
                shape = RoundedCornerShape(128.dp),

                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
            ) {
                Text(
                    text = hero.buttonText,
                    color = colorResource(id = R.color.nebulaBlack),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 13.sp,
                )
            }
        }
    }
}

@Composable
internal fun FeaturedHomePageChips(
    chips: List<FeaturedFeedPage>,
    onChipClicked: (String) -> Unit,
    selectedChip: String?,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 20.dp),
    ) {
        // Keys come from FeaturedChipKey, and LazyRow requires them to be unique. ChipItemsContent
        // receives the whole list plus the index rather than the single chip.
        itemsIndexed(
            items = chips,
            key = { _, chip -> FeaturedChipKey(chip) },
        ) { index, _ ->
            ChipItemsContent(chips, index, selectedChip, onChipClicked)
        }
    }
}

@Composable
fun FeaturedRailHeader(
    page: FeaturedPageLayout?,
    railIcon: Int?,
    index: Int,
    onViewAllClicked: (String, String) -> Unit,
    rail: Rail? = null,
) {
    // The page's rail at this index takes precedence. The rail argument is used only when page or
    // its rails are null, or the element is null or missing.
    val railDetails: Rail? = page?.rails?.getOrNull(index) ?: rail

    // The first rail sits 24 dp below the chips, and each later rail sits 32 dp below the one
    // above it.
    BoxWithConstraints(
        modifier = Modifier.padding(
            top = if (index == 0) 24.dp else 32.dp,
            bottom = 12.dp,
        ),
    ) {
        // Margins are computed from the measured width in dp. railMargin then sets the start
        // padding of both the title row and the description.
        val margins = ScreenUtils.getRailMargins(maxWidth.value)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(start = margins.railMargin.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // -1 means the rail has no icon
                if (railIcon != null && railIcon != -1) {
                    Image(
                        painter = painterResource(railIcon),
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .width(13.dp)
                            .height(16.dp),
                        contentDescription = "Nebula Icon",
                    )
                }
                // With no rail details the title is an empty string, but the row still lays out.
                Text(
                    text = railDetails?.title ?: "",
                    style = applyFontFamily(
                        TextStyle(
                            fontSize = 17.sp,
                            color = colorResource(id = R.color.label),
                        ),
                        FontWeight.Medium,
                    ),
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .alignByBaseline(),
                )
                // View all appears only for a non-empty viewAll value. Its click action is built
                // from the callback, that value and the resolved rail.
                railDetails?.viewAll?.let { viewAll ->
                    if (viewAll.isNotEmpty()) {
                        Text(
                            text = stringResource(id = R.string.view_all).uppercase(Locale.ROOT),
                            style = applyFontFamily(
                                TextStyle(
                                    color = colorResource(id = R.color.nebulaBlue),
                                    fontSize = 12.sp,
                                    letterSpacing = 0.6.sp,
                                ),
                                FontWeight.Medium,
                            ),
                            modifier = Modifier
                                .clickable(onClick = ViewAllClickAction(onViewAllClicked, viewAll, railDetails))
                                .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 2.dp)
                                .alignByBaseline(),
                        )
                    }
                }
            }
            // The description line is drawn only for a non-empty description.
            railDetails?.description?.takeIf {
                it.isNotEmpty()
            }?.let { description ->
                Text(
                    text = description,
                    style = applyFontFamily(
                        TextStyle(
                            color = colorResource(id = R.color.label400),
                            fontSize = 14.sp,
                        ),
                        FontWeight(325),
                    ),
                    modifier = Modifier
                        .padding(
                            start = margins.railMargin.dp,
                            top = 2.dp,
                        ),
                )
            }
        }
    }
}

@Composable
internal fun FeaturedHomeVideosView(
    page: FeaturedPageLayout,
    railIcon: Int?,
    index: Int,
    videos: List<VideoDetail>,
    rail: DataState<SectionUI>,
    formatter: DateAndDurationFormatter,
    isPersonalizedSection: Boolean,
    onViewAllClicked: (String, String) -> Unit,
    onVideoClicked: (VideoDetail) -> Unit,
    onVideoLongClicked: (VideoDetail) -> Unit,
) {
    // An empty video list skips the header, but FeaturedVideoRailItems is still called with the
    // rail's DataState.
    if (videos.isNotEmpty()) {
        FeaturedRailHeader(page, railIcon, index, onViewAllClicked)
    }

    FeaturedVideoRailItems(
        videos,
        rail,
        formatter,
        onVideoClicked,
        onVideoLongClicked,
        isPersonalizedSection,
    )
}

@Composable
internal fun PersonalizedRailSection<*>.getPersonalizedVideosState(): State<List<VideoDetail>?> {
    // Watch later sections expose a StateFlow of videos, which is collected here. Every other
    // section type gets a remembered state that stays null, and the caller turns that into an
    // empty rail with no header.
    val videos = when (this) {
        is PersonalizedRailSection.WatchLaterSection -> this.railItems.collectAsState()
        else -> remember { mutableStateOf<List<VideoDetail>?>(null) }
    }
    return videos
}
