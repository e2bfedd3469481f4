/*
 * Renders the featured hero carousel: a horizontal pager with a very large page count, where each
 * page index modulo the hero count picks the hero to draw as a full-bleed background image with
 * gradients and overlaid text, badges and a button. The pager starts on a middle page so it can be
 * swiped either way for a long time. Heroes whose content type points at a linked item go through
 * HomepageHeroV2, which picks a small, medium or large layout from the available width and adds a
 * thumbnail card built by getThumbnailDetails; all other heroes go through HomepageHeroV1. Phone
 * versus tablet styling comes from isTablet() in most places, and from an 840dp width check for
 * the page indicator.
 */
package tv.standard.nebula.content.featured.view.views.composables

import android.os.Build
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlin.ranges.coerceAtMost
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.ThumbnailDetails
import tv.standard.nebula.content.featured.view.views.HeroBlurTransformer
import tv.standard.nebula.content.featured.view.views.helpers.clearContentDescription
import tv.standard.nebula.content.featured.view.views.helpers.generateHeroContentDescription
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.FastlyTransformation
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.data.remote.responses.ImagesDetail
import tv.standard.nebula.domain.models.Hero
import tv.standard.nebula.domain.models.HeroContentType
import tv.standard.nebula.domain.models.HeroType
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.ui.extensions.hasImageLoadedOrFailed
import tv.standard.nebula.ui.extensions.isTablet
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.nebula.videos.shared.view.models.toChannelUI
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.utils.dpToPx

/**
 * Top-level carousel: clicks from the whole page, the logo area and the button all report the
 * hero's url and title through onHeroClicked, and formatter is only needed by the V2 layouts for
 * thumbnail dates and descriptions.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun FeaturedFullBleedHomeHeroView(
    heroes: List<Hero>,
    onHeroClicked: (url: String, title: String) -> Unit,
    formatter: DateAndDurationFormatter
) {
    // Total number of pager pages, far larger than the hero list, so the pager behaves as if it
    // had no ends; for three heroes getPageCount returns 2147483644.
    val start = getPageCount(heroes)
    // Start on a page near the middle whose index is a multiple of the hero count, so the first
    // page shown is heroes[0] and there is room to swipe both ways.
    val initialPage = getMiddlePage(heroes, start)
    val pagerState = rememberPagerState(initialPage)
    // Reduces the pager's absolute page to a hero index for the indicator; keyed on heroes so a
    // new list size gives a new modulo, e.g. page 2147483645 with three heroes gives 2147483645 %
    // 3 = 2, the third dot.
    val currentPage by remember(pagerState, heroes) {
        derivedStateOf {
            pagerState.currentPage % heroes.size
        }
    }

    BoxWithConstraints {
        // The indicator only appears at widths of 840dp and up, a width check that is separate
        // from the isTablet() checks used by the hero layouts.
        val isDesktop = maxWidth >= 840.dp
        // Every page maps back into the list with currentIndex % heroes.size, so page indices far
        // beyond the list size still resolve to a real hero.
        HorizontalPager(
            count = start,
            modifier = Modifier
                .height(480.dp)
                .fillMaxWidth(),
            state = pagerState,
        ) { currentIndex ->
            val hero = heroes[currentIndex % heroes.size]
            // A null content or null content type falls into the else branch and gets the simpler
            // V1 layout with no thumbnail card.
            when (hero.content?.contentType) {
                HeroContentType.NebulaClass,
                HeroContentType.PodcastEpisode,
                HeroContentType.PodcastChannel,
                HeroContentType.VideoEpisode,
                HeroContentType.VideoChannel -> {
                    // These five content types carry a linked item, so the V2 layout can build a
                    // thumbnail card for it from getThumbnailDetails.
                    HomepageHeroV2(onHeroClicked, hero, formatter)
                }

                else -> {
                    HomepageHeroV1(onHeroClicked, hero)
                }
            }
        }

        // Drawn inside the same BoxWithConstraints after the pager, so the dots sit on top of the
        // hero pages at the bottom centre.
        if (isDesktop) {
            PagerIndicator(
                modifier = Modifier
                    .padding(bottom = 18.dp)
                    .align(Alignment.BottomCenter),
                currentPage = currentPage,
                pageCount = heroes.size
            )
        }
    }

    // Re-centres the pager whenever a different heroes list arrives, because the old page index
    // may not line up with heroes[0] of the new list.
    LaunchedEffect(heroes) {
        pagerState.scrollToPage(getMiddlePage(heroes, start))
    }

    // Becomes true while the user is dragging and false when they let go; each change restarts the
    // effect below.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // Runs at the start and end of every drag, so a pager that has been swiped to either extreme
    // page gets moved back to the middle.
    LaunchedEffect(isDragged) {
        run {
            // Jump back to the matching page in the middle once the pager reaches either end
            val page = pagerState.currentPage
            // With getPageCount the count is always one more than a multiple of the hero count, so
            // both page 0 and the last page show heroes[0]; for three heroes the last page
            // 2147483643 % 3 is 0.
            if (page == 0 || page == start - 1) {
                // Adding page % heroes.size keeps the same hero on screen; for either end that
                // remainder is 0, so the jump lands exactly on the middle page.
                pagerState.scrollToPage(getMiddlePage(heroes, start) + page % heroes.size)
            }
        }
    }
}

/*
* A pager indicator for the hero pager: one dot per page laid out horizontally,
* spaced 12dp apart, with the dot at [currentPage] highlighted
* */
@Composable
private fun PagerIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int,
    pageCount: Int
) {
    // Dots are centred as a group, and the group is placed by the caller's modifier, which the
    // carousel aligns to the bottom centre.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // One dot per hero, not per pager page; currentPage here is already reduced modulo the
        // hero count by the caller.
        repeat(pageCount) { iteration ->
            val color =
                if (currentPage == iteration) R.color.nebulaWhite else R.color.white30
            // Padding comes before clip and background, so the 12dp gap stays uncoloured and only
            // the 8dp circle is filled.
            Box(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .clip(CircleShape)
                    .background(colorResource(color))
                    .size(8.dp)
            )
        }
    }
}

/*
* [HomepageHeroV1] is a Composable that will display both desktop and phone variants of the hero content items.
* On desktop the base style is to align the content to the bottom left, whereas for phone the style is
* to align to the bottom center
* */
@Composable
fun HomepageHeroV1(onHeroClicked: (url: String, title: String) -> Unit, hero: Hero) {
    // The whole page is a click target that reports the same url and title as the button drawn
    // inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                onHeroClicked(hero.url, hero.title)
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // isTablet() decides layout here instead of the measured width, so the alignment follows
        // the device kind rather than the pager size.
        val isDesktop = isTablet()
        val alignment = if (isDesktop) Alignment.BottomStart else Alignment.BottomCenter

        // Drawn first so that the logos, text and button drawn afterwards in the Box appear on top
        // of the background.
        HeroImage(hero.images, isDesktop)

        // The width modifier caps content on tablets and fills the width on phones, then aligns it
        // bottom-start or bottom-center.
        FeaturedFullBleedContentView(
            hero,
            onHeroClicked,
            modifier = applyFullBleedContentWidth(modifier = Modifier.align(alignment)),
            isDesktop
        )
    }
}

/**
 * Full-size blurred background image for the V1 hero, followed by gradient overlays once the image
 * request has settled.
 */
@Composable
fun HeroImage(images: ImagesDetail, isTablet: Boolean) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Tablets ask for the full-size image with the boolean overload, while phones pass 480dp
        // converted to pixels, the same 480dp as the pager height.
        val imageUrl = if (isTablet) {
            images.getHeroBackgroundUrl(isTablet)?.getFullSizeUrl(true)
        } else {
            images.getHeroBackgroundUrl(isTablet)?.getFullSizeUrl(dpToPx(480))
        }

        // Measured size of this box in pixels, handed to HeroBlurTransformer together with the
        // device kind.
        val (calculatedWidth, calculatedHeight) = with(LocalDensity.current) {
            maxWidth.toPx() to maxHeight.toPx()
        }

        val context = LocalContext.current
        // The painter is kept so its load state can decide whether the gradients are drawn below.
        val painter = rememberAsyncImagePainter(
            model = rememberImageRequestWithAnimation(
                imageUrl,
                listOf(
                    HeroBlurTransformer(
                        context,
                        calculatedWidth,
                        calculatedHeight,
                        isTablet
                    )
                ),
            ),
            contentScale = ContentScale.Crop
        )


        // The skeleton colour shows behind the image while it loads, and still shows if the url is
        // null.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.skeletonColor)),
            contentScale = ContentScale.Crop,
        )
        // Gradients appear only after the image has loaded or failed, so they never darken the
        // plain loading skeleton.
        HeroImageGradients(painter.hasImageLoadedOrFailed())
    }
}

/**
 * Bottom-aligned stack of channel logo, title logo, attribute badge, flair, title, short
 * description and button used by the V1 hero.
 */
@Composable
private fun FeaturedFullBleedContentView(
    hero: Hero,
    onHeroClicked: (url: String, title: String) -> Unit,
    modifier: Modifier = Modifier,
    isDesktop: Boolean = false,
) {
    // Both alignment and text alignment are computed once per composition of this call and reused
    // by every child.
    val horizontalAlignment = remember {
        if (isDesktop) Alignment.Start else Alignment.CenterHorizontally
    }
    val textAlign = remember { if (isDesktop) TextAlign.Start else TextAlign.Center }
    // Arrangement.Bottom pushes all items against the bottom padding, so the background shows
    // above them.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = horizontalAlignment
    ) {
        // When a logo is missing its width and height fall back to 0dp, so it takes no space in
        // the column.
        val channelLogo = hero.images.channelLogo
        // The weights 1 and 2 with fill set to false let the column shrink the logos when vertical
        // space runs out, giving the title logo twice the share of the channel logo.
        AsyncImage(
            model = channelLogo?.heroLogo,
            contentDescription = null,
            modifier = Modifier
                .width(channelLogo?.getHeroWidth(isDesktop)?.dp ?: 0.dp)
                .height(channelLogo?.getHeroHeight(isDesktop)?.dp ?: 0.dp)
                .align(horizontalAlignment)
                .weight(1F, fill = false)
        )

        // A blank title gives a null description instead of an empty one.
        val contentDescription = hero.title.takeIf(String::isNotBlank)
        val titleLogo = hero.images.titleLogo
        AsyncImage(
            model = titleLogo?.heroLogo,
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(top = 8.dp, bottom = 32.dp)
                .width(titleLogo?.getHeroWidth(isDesktop)?.dp ?: 0.dp)
                .height(titleLogo?.getHeroHeight(isDesktop)?.dp ?: 0.dp)
                .align(horizontalAlignment)
                .weight(2F, fill = false)
        )

        // Only four hero types have a badge; for any other type nothing is drawn here.
        getAttributeLogo(hero)?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .weight(1F, fill = false),
            )
        }

        // A null or blank flair is skipped; otherwise it is shown in upper case.
        hero.flair?.let { flair ->
            if (flair.isNotBlank()) {
                Text(
                    text = flair.uppercase(),
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .weight(1F, fill = false),
                    color = colorResource(R.color.nebulaWhite),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(325),
                    textAlign = textAlign,
                    lineHeight = 18.sp,
                )
            }
        }
        // The plain title is shown only when there is no title logo source, so the title never
        // appears both as an image and as text.
        if (hero.title.isNotBlank() && hero.images.titleLogo?.src.isNullOrBlank()) {
            Text(
                text = hero.title,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .weight(1F, fill = false),
                color = colorResource(R.color.nebulaWhite),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = textAlign,
                lineHeight = 24.sp,
                maxLines = 2,
            )
        }
        // Short description has no line limit; the Ellipsis overflow only applies once the column
        // constrains its height.
        hero.shortDescription?.takeIf(String::isNotBlank)?.let { shortDescription ->
            Text(
                text = shortDescription,
                modifier = Modifier
                    .padding(bottom = 24.dp),
                color = colorResource(R.color.nebulaWhite),
                fontSize = 14.sp,
                fontWeight = FontWeight(325),
                textAlign = textAlign,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // An empty button text hides the button; the button then duplicates the click of the whole
        // hero area.
        if (!hero.buttonText.isEmpty()) {
            val roundedCornerShape = RoundedCornerShape(128.dp)
            val updateModifier = Modifier
                .defaultMinSize(minWidth = 1.dp, minHeight = 32.dp)
                .weight(1F, fill = false)
            // The 128dp corner radius is larger than the 32dp minimum height, so the button ends
            // up as a pill shape.
            Button(
                onClick = {
                    onHeroClicked(
                        hero.url,
                        hero.title
                    )
                },
                modifier = updateModifier,
                shape = roundedCornerShape,
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
            ) {
                Text(
                    text = hero.buttonText,
                    color = colorResource(R.color.nebulaBlack),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.sp,
                )
            }
        }
    }
}

/*
* [HomepageHeroV2] is a Composable that will display both desktop and phone variants of the hero content items.
* It is similar to [HomepageHeroV1] in its behaviour except there is a thumbnail aswell as a description.
* This is useful if we have a class, a channel, a PodCast or a channel.
* */
@Composable
fun HomepageHeroV2(
    onHeroClicked: (url: String, title: String) -> Unit,
    hero: Hero,
    formatter: DateAndDurationFormatter
) {
    // BoxWithConstraints exposes maxWidth, which picks the small, medium or large layout below.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                onHeroClicked(hero.url, hero.title)
            }
    ) {
        val isDesktop = isTablet()
        // Called with the default isDesktop of false, so video episodes show episode title over
        // channel name and classes use the title with the by-creator subtitle.
        val thumbnailDetails = getThumbnailDetails(hero)
        // Same image sizing as HeroImage: the boolean overload on tablets, 480dp in pixels on
        // phones.
        val imageUrl = if (isDesktop) {
            hero.images.getHeroBackgroundUrl(isDesktop)?.getFullSizeUrl(true)
        } else {
            hero.images.getHeroBackgroundUrl(isDesktop)?.getFullSizeUrl(dpToPx(480))
        }

        val shouldUseFallback = hero.images.shouldUseFallback(isDesktop)
        // Falls back to false when there is no thumbnail card, and this flag is passed into each
        // HeroUiDetails variant.
        val isPodcast =
            thumbnailDetails?.contentType?.let { HeroContentType.VideoChannel.isPodcast(it) }
                ?: false
        // Width breakpoints: under 574dp is Small, 574dp to 839dp is Medium, anything wider is
        // Large; a 600dp wide pager, for example, gets Medium.
        val heroUiDetails: HeroUiDetails = when {
            maxWidth < 574.dp -> {
                HeroUiDetails.Small(isPodcast)
            }

            maxWidth >= 574.dp && maxWidth <= 839.dp -> {
                HeroUiDetails.Medium(isPodcast, shouldUseFallback)
            }

            else -> {
                HeroUiDetails.Large(isPodcast, shouldUseFallback)
            }
        }

        // When the chosen layout asks for blur, the blur is requested through the image URL itself
        // with an 8 percent value rather than applied on the device.
        val transformation = FastlyTransformation().apply {
            if (heroUiDetails.applyBlur) {
                blurPercent(8F)
            }
        }
        // A null background URL stays null, leaving only the skeleton colour behind the content.
        val baseUrl = imageUrl?.let { transformation.applyToUrl(it) }

        val painter = rememberAsyncImagePainter(
            model = rememberImageRequestWithAnimation(baseUrl),
            contentScale = ContentScale.Crop
        )
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.skeletonColor)),
            contentScale = ContentScale.Crop,
        )

        // Extra 40 percent black layer over a blurred background, drawn before the gradients and
        // the content.
        if (heroUiDetails.applyBlur) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.Black.copy(alpha = 0.4F)
                    )
            )
        }
        // As in HeroImage, gradients are held back until the image request has loaded or failed.
        HeroImageGradients(painter.hasImageLoadedOrFailed())

        // Each variant passes its own HeroUiDetails instance so the child can read its thumbnail
        // and description limits.
        when (heroUiDetails) {
            is HeroUiDetails.Small -> {
                FeaturedFullBleedContentSpecificSmallHeroView(
                    onHeroClicked = onHeroClicked,
                    hero = hero,
                    thumbnailDetails = thumbnailDetails,
                    isDesktop = isDesktop,
                    formatter = formatter,
                    heroUiDetails = heroUiDetails
                )
            }

            is HeroUiDetails.Medium -> {
                FeaturedFullBleedContentSpecificMediumHeroView(
                    onHeroClicked = onHeroClicked,
                    hero = hero,
                    thumbnailDetails = thumbnailDetails,
                    isDesktop = isDesktop,
                    formatter = formatter,
                    heroUiDetails = heroUiDetails
                )
            }

            is HeroUiDetails.Large -> {
                FeaturedFullBleedContentSpecificLargeHeroView(
                    onHeroClicked = onHeroClicked,
                    hero = hero,
                    thumbnailDetails = thumbnailDetails,
                    isDesktop = isDesktop,
                    formatter = formatter,
                    heroUiDetails = heroUiDetails
                )
            }
        }
    }
}

/**
 * Narrow layout: description on top and the thumbnail card under it, both centred horizontally at
 * the bottom of the page.
 */
@Composable
fun FeaturedFullBleedContentSpecificSmallHeroView(
    modifier: Modifier = Modifier,
    onHeroClicked: (url: String, title: String) -> Unit,
    hero: Hero,
    thumbnailDetails: ThumbnailDetails?,
    isDesktop: Boolean,
    formatter: DateAndDurationFormatter,
    heroUiDetails: HeroUiDetails
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Margins and item width come from ScreenUtils and are recomputed only when the available
        // width changes.
        val mobileHeroGutterSize = remember(maxWidth) {
            ScreenUtils.calculateMobileHeroItemWidth(maxWidth)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = mobileHeroGutterSize.railMargin.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // For the Small variant the description hides its button, leaving the page click as
            // the way to open the hero.
            ContentSpecificHeroDescription(
                hero = hero,
                onHeroClicked = onHeroClicked,
                details = heroUiDetails,
                textAlign = TextAlign.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            // Heroes without thumbnail details show just the description.
            if (thumbnailDetails != null) {
                // The card takes the computed item width but never more than the variant's
                // maxThumbnailWidth.
                ContentSpecificHeroThumbnail(
                    modifier = Modifier
                        .width(mobileHeroGutterSize.itemWidth.dp.coerceAtMost(heroUiDetails.maxThumbnailWidth))
                        .padding(bottom = 32.dp),
                    hero = hero,
                    details = heroUiDetails,
                    thumbnailDetails = thumbnailDetails,
                    formatter = formatter
                )
            }
        }
    }
}

/**
 * Medium layout: description pinned to the bottom-start and thumbnail card pinned to the top-end
 * of the same Box, so the two can overlap vertically.
 */
@Composable
fun FeaturedFullBleedContentSpecificMediumHeroView(
    modifier: Modifier = Modifier,
    onHeroClicked: (url: String, title: String) -> Unit,
    hero: Hero,
    thumbnailDetails: ThumbnailDetails?,
    isDesktop: Boolean,
    formatter: DateAndDurationFormatter,
    heroUiDetails: HeroUiDetails
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // Uses the tablet helper from ScreenUtils, recomputed only when maxWidth changes.
        val tabletHeroGutterSize = remember(maxWidth) {
            ScreenUtils.calculateTabletHeroItemWidth(maxWidth)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = tabletHeroGutterSize.railMargin.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 10dp end padding here and the extra 10dp start padding on the card keep a gap
            // between the two columns.
            ContentSpecificHeroDescription(
                modifier = Modifier
                    .width(tabletHeroGutterSize.itemWidth.dp)
                    .padding(end = 10.dp, bottom = 32.dp)
                    .align(Alignment.BottomStart),
                hero = hero,
                onHeroClicked = onHeroClicked,
                details = heroUiDetails,
                textAlign = TextAlign.Start,
                horizontalAlignment = Alignment.Start
            )
            if (thumbnailDetails != null) {
                // Start padding is applied before width, so the card keeps its full item width and
                // the padding is added outside it; 100dp from the top places it below the top
                // edge.
                ContentSpecificHeroThumbnail(
                    modifier = Modifier.padding(start = heroUiDetails.thumbnailStartPadding + 10.dp)
                        .padding(top = 100.dp)
                        .width(tabletHeroGutterSize.itemWidth.dp.coerceAtMost(heroUiDetails.maxThumbnailWidth))
                        .align(alignment = Alignment.TopEnd),
                    hero = hero,
                    details = heroUiDetails,
                    thumbnailDetails = thumbnailDetails,
                    formatter = formatter
                )
            }
        }
    }
}

/**
 * Wide layout: description and thumbnail card side by side in a bottom-aligned row, pushed to
 * opposite edges.
 */
@Composable
fun FeaturedFullBleedContentSpecificLargeHeroView(
    modifier: Modifier = Modifier,
    onHeroClicked: (url: String, title: String) -> Unit,
    hero: Hero,
    thumbnailDetails: ThumbnailDetails?,
    isDesktop: Boolean,
    formatter: DateAndDurationFormatter,
    heroUiDetails: HeroUiDetails
) {
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        val tabletHeroGutterSize = remember(maxWidth) {
            ScreenUtils.calculateTabletHeroItemWidth(maxWidth)
        }
        // SpaceBetween sends the description to the start and the card to the end; the 48dp bottom
        // padding lifts both off the edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = tabletHeroGutterSize.railMargin.dp)
                .padding(bottom = 48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // Description width is the item width capped at maxDescriptionWidth, so very wide
            // screens do not stretch the text.
            val width = tabletHeroGutterSize.itemWidth.dp.coerceAtMost(heroUiDetails.maxDescriptionWidth)
            ContentSpecificHeroDescription(
                modifier = Modifier
                    .width(width),
                hero = hero,
                onHeroClicked = onHeroClicked,
                details = heroUiDetails,
                textAlign = TextAlign.Start,
                horizontalAlignment = Alignment.Start
            )
            // Fixed 20dp gap so the two columns never touch even when SpaceBetween has no spare
            // room.
            Spacer(modifier = Modifier.width(20.dp))
            if (thumbnailDetails != null) {
                ContentSpecificHeroThumbnail(
                    modifier = Modifier
                        .padding(start = heroUiDetails.thumbnailStartPadding)
                        .width(tabletHeroGutterSize.itemWidth.dp.coerceAtMost(heroUiDetails.maxThumbnailWidth)),
                    hero = hero,
                    details = heroUiDetails,
                    thumbnailDetails = thumbnailDetails,
                    formatter = formatter
                )
            }
        }
    }
}

/**
 * Text block for the V2 layouts: attribute badge, flair, title, short description and, except for
 * Small, the button.
 */
@Composable
private fun ContentSpecificHeroDescription(
    modifier: Modifier = Modifier,
    hero: Hero,
    onHeroClicked: (url: String, title: String) -> Unit,
    details: HeroUiDetails,
    textAlign: TextAlign,
    horizontalAlignment: Alignment.Horizontal
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = horizontalAlignment
    ) {
        // Same badge mapping as the V1 content view, but without a weight, so the badge is never
        // shrunk.
        getAttributeLogo(hero)?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 12.dp)
            )
        }

        hero.flair?.let { flair ->
            if (flair.isNotBlank()) {
                Text(
                    text = flair.uppercase(),
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .weight(1F, fill = false),
                    color = colorResource(R.color.nebulaWhite),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(325),
                    textAlign = textAlign,
                    lineHeight = 18.sp,
                )
            }
        }
        // Title text appears only when there is no title logo source, matching the V1 rule, and is
        // also capped by getMaxWidthTitle.
        if (hero.title.isNotBlank() && hero.images.titleLogo?.src.isNullOrBlank()) {
            Text(
                text = hero.title,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .weight(1F, fill = false)
                    .widthIn(min = 0.dp, max = getMaxWidthTitle()),
                color = colorResource(R.color.nebulaWhite),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = textAlign,
                lineHeight = 24.sp,
                maxLines = 2,
            )
        }
        // Short description capped at getMaxWidthDescription, 400dp on tablets and 320dp on
        // phones.
        hero.shortDescription?.takeIf(String::isNotBlank)?.let { shortDescription ->
            Text(
                text = shortDescription,
                modifier = Modifier
                    .padding(bottom = 20.dp)
                    .widthIn(min = 0.dp, max = getMaxWidthDescription()),
                color = colorResource(R.color.nebulaWhite),
                fontSize = 14.sp,
                fontWeight = FontWeight(325),
                textAlign = textAlign,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Small layouts skip the button entirely; Medium and Large show it when the text is not
        // empty.
        if (details !is HeroUiDetails.Small) {
            if (!hero.buttonText.isEmpty()) {
                val roundedCornerShape = RoundedCornerShape(128.dp)
                val updateModifier = Modifier
                    .defaultMinSize(minWidth = 1.dp, minHeight = 32.dp)
                    .weight(1F, fill = false)
                Button(
                    onClick = {
                        onHeroClicked(
                            hero.url,
                            hero.title
                        )
                    },
                    modifier = updateModifier,
                    shape = roundedCornerShape,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                ) {
                    Text(
                        text = hero.buttonText,
                        color = colorResource(R.color.nebulaBlack),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 13.sp,
                    )
                }
            }
        }
    }
}

/**
 * Thumbnail card: image with shadow, duration badge, and a row with avatar, title, subtitle and
 * date.
 */
@Composable
private fun ContentSpecificHeroThumbnail(
    modifier: Modifier = Modifier,
    hero: Hero,
    details: HeroUiDetails,
    thumbnailDetails: ThumbnailDetails,
    formatter: DateAndDurationFormatter
) {
    // Podcast content gets a square image below; everything else uses 16:9.
    val isContentTypePodcast =
        HeroContentType.VideoChannel.isPodcast(thumbnailDetails.contentType)

    // The whole column gets one generated accessibility description, with an empty string used
    // when none can be generated.
    val heroContentDescription = hero.generateHeroContentDescription(formatter)

    Column(
        modifier = modifier.semantics {
            contentDescription = heroContentDescription ?: ""
        },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shadow and white backing only from API 28, the first level where the platform supports
        // the ambient and spot shadow colours passed here.
        val backgroundAndShadowModifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Shadow and background behind the thumbnail
            Modifier
                .fillMaxWidth()
                .padding(bottom = 7.dp)
                .shadow(
                    elevation = 70.dp,
                    shape = RoundedCornerShape(12.dp),
                    ambientColor = colorResource(R.color.nebulaBlack),
                    spotColor = colorResource(R.color.nebulaBlack)
                )
                .background(colorResource(R.color.nebulaWhite))

        } else {
            Modifier
                .fillMaxWidth()
                .padding(bottom = 7.dp)
        }
        // Badge priority is original, then plus, then first; a thumbnail with several flags shows
        // only the first match.
        val badgeIcon = if (thumbnailDetails.isOriginal) {
            R.drawable.ic_original_badge_light
        } else if (thumbnailDetails.isPlus) {
            R.drawable.ic_plus_badge_light
        } else if (thumbnailDetails.isNebulaFirst) {
            R.drawable.ic_nebula_first_badge_light
        } else {
            null
        }
        // The image and the duration badge share this Box, so the badge can be aligned to the
        // image's bottom-end corner.
        Box(modifier = backgroundAndShadowModifier) {
            val modifier = if (isContentTypePodcast) {
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1F, matchHeightConstraintsFirst = false)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorResource(id = R.color.separator))
            } else {
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .aspectRatio(16F / 9F, matchHeightConstraintsFirst = false)
                    .background(colorResource(id = R.color.separator))
            }
            // A null thumbnail URL is replaced with an empty string, leaving the separator colour
            // behind the image.
            AsyncImage(
                model = thumbnailDetails.thumbnailUrl ?: "",
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.Crop
            )

            // No badge is drawn when there is no duration.
            if (thumbnailDetails.duration != null) {
                DurationContentBadge(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    duration = thumbnailDetails.duration,
                    badgeDrawable = badgeIcon,
                    formatter = formatter,
                    isClass = thumbnailDetails.isClass
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar circle is drawn only when an avatar URL exists; otherwise the text starts
            // at the card edge.
            if (thumbnailDetails.avatarUrl != null) {
                AsyncImage(
                    model = thumbnailDetails.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clip(CircleShape)
                        .size(32.dp)
                        .background(colorResource(R.color.separator))
                )
            }
            // Title sits above a row that holds subtitle and date side by side.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Single-line title truncated with an ellipsis.
                Text(
                    text = thumbnailDetails.thumbnailTitle,
                    color = colorResource(R.color.nebulaWhite),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The subtitle weight with fill set to false lets it shrink first, leaving the
                    // date room to stay visible.
                    thumbnailDetails.thumbnailSubtitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .weight(1F, fill = false)
                                .clearContentDescription(),
                            color = colorResource(R.color.neutralOpacity60),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Any exception from formatting publishedAt yields an empty date instead of
                    // failing the composition.
                    val formattedDate = try {
                        formatter.date(thumbnailDetails.publishedAt)
                    } catch (ignore: Exception) {
                        ""
                    }
                    // The timestamp string resource is used only when a subtitle is shown and a
                    // date exists; otherwise the bare date, possibly empty, is shown.
                    val date = if (thumbnailDetails.thumbnailSubtitle != null && formattedDate.isNotBlank()) {
                        stringResource(R.string.video_tile_subtitle_timestamp, formattedDate)
                    } else {
                        formattedDate
                    }

                    // Visible overflow lets the date draw past its bounds instead of being cut
                    // off.
                    Text(
                        text = date,
                        modifier = Modifier.clearContentDescription(),
                        color = colorResource(R.color.neutralOpacity60),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Visible,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Gradient overlays drawn over the hero image, only after it has loaded or failed.
 */
@Composable
private fun HeroImageGradients(isImageLoadedOrFailed: Boolean) {
    // Tablets get the wide radial gradient and no top gradient; phones get both.
    val isDesktop = isTablet()
    val radialGradientRes =
        if (isDesktop) R.drawable.radial_gradient_wide else R.drawable.radial_gradient
    if (isImageLoadedOrFailed) {
        if (!isDesktop) {
            Image(
                painter = painterResource(R.drawable.top_radial_gradient),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                alignment = Alignment.TopStart,
                contentScale = ContentScale.FillWidth
            )
        }
        // Anchored to the bottom-start; FillHeight on tablets keeps the gradient's proportions,
        // while FillBounds on phones stretches it over the whole area.
        Image(
            painter = painterResource(radialGradientRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.BottomStart,
            contentScale = if (isDesktop) ContentScale.FillHeight else ContentScale.FillBounds
        )
    }
}

/**
 * Returns a page count that is one more than a multiple of the hero count, so the last page index
 * is a multiple of it and shows heroes[0].
 */
private fun getPageCount(heroes: List<Hero>) = when {
    // With one hero the remainder is 0, giving 2147483646 pages.
    heroes.size == 1 -> {
        Int.MAX_VALUE - (Int.MAX_VALUE % heroes.size) - 1
    }

    else -> {
        var updateMaxValue = Int.MAX_VALUE - 1
        // Steps down from Int.MAX_VALUE - 1 until the remainder is 1; for three heroes that takes
        // two steps and stops at 2147483644.
        while (updateMaxValue % heroes.size != 1) {
            updateMaxValue -= 1
        }
        updateMaxValue
    }
}

/**
 * Rounds half the page count up to the next multiple of the hero count, so the page shows
 * heroes[0]; for example 10 pages and three heroes gives 5, then 6.
 */
internal fun getMiddlePage(heroes: List<Hero>, pageCount: Int): Int {
    // Starting at half the count leaves roughly equal room to swipe in both directions.
    var initialItem = (pageCount) / 2
    while (initialItem % heroes.size != 0) {
        initialItem += 1
    }
    return initialItem
}

/**
 * Maps a hero type to its badge drawable, or null when the type has no badge.
 */
private fun getAttributeLogo(hero: Hero): Int? {
    return when (hero.heroType) {
        HeroType.Originals -> R.drawable.hero_badge_original
        HeroType.First -> R.drawable.hero_badge_first
        HeroType.Plus -> R.drawable.hero_badge_plus
        HeroType.Classes -> R.drawable.hero_badge_classes
        else -> null
    }
}

/**
 * Wrapped in composed so isTablet() and getMaxWidthDescription, which need a composition, can be
 * read while building the modifier.
 */
private fun applyFullBleedContentWidth(modifier: Modifier): Modifier =
    modifier.composed {
        // Capped content width on tablets, full width on phones
        if (isTablet()) widthIn(max = getMaxWidthDescription()) else fillMaxWidth()
    }

/**
 * Picks the linked item matching the hero's content type and converts it to ThumbnailDetails;
 * returns null for other types or when the matching item is null.
 */
@Composable
fun getThumbnailDetails(hero: Hero, isDesktop: Boolean = false): ThumbnailDetails? = when {
    hero.content?.contentType == HeroContentType.VideoEpisode ->
        hero.content?.videoEpisode?.let { content ->
            getThumbnailDetails(
                content,
                isDesktop
            )
        }

    // Channels also yield null if toChannelUI returns null.
    hero.content?.contentType == HeroContentType.VideoChannel ->
        hero.content?.videoChannel?.let {
            it.toChannelUI()
                ?.let { channelUI ->
                    getThumbnailDetails(
                        channelUI
                    )
                }
        }

    // Podcast episodes and podcast channels ignore isDesktop; both converters take only the item.
    hero.content?.contentType == HeroContentType.PodcastEpisode ->
        hero.content?.podcastEpisode?.let { getThumbnailDetails(it) }

    hero.content?.contentType == HeroContentType.PodcastChannel ->
        hero.content?.podcastChannel?.let { getThumbnailDetails(it) }

    hero.content?.contentType == HeroContentType.NebulaClass ->
        hero.content?.nebulaClass?.let { getThumbnailDetails(it, isDesktop) }

    else -> null
}

/**
 * With isTv true the channel name becomes the title and the episode title the subtitle; missing
 * values become empty strings, so the subtitle is never null here.
 */
private fun getThumbnailDetails(detail: VideoDetail, isTv: Boolean = false): ThumbnailDetails =
    ThumbnailDetails(
        contentType = HeroContentType.VideoEpisode,
        thumbnailUrl = detail.thumbnailUrl,
        avatarUrl = detail.channelIcon,
        // Show episode name in mobile and show channel name in TV
        thumbnailTitle = (if (isTv) detail.channelName else detail.title) ?: "",
        // Show channel name in mobile and show episode name in TV
        thumbnailSubtitle = (if (isTv) detail.title else detail.channelName) ?: "",
        isOriginal = detail.isOriginal,
        isPlus = detail.isPlus,
        isNebulaFirst = detail.isNebulaFirst,
        duration = detail.duration,
        publishedAt = detail.publishedAt
    )

/**
 * Channel card: featured banner as the image, the avatar, and the genre as subtitle.
 */
private fun getThumbnailDetails(channelUi: ChannelUI): ThumbnailDetails = ThumbnailDetails(
    contentType = HeroContentType.VideoChannel,
    thumbnailUrl = channelUi.bannerFeatured,
    avatarUrl = channelUi.avatar,
    thumbnailTitle = channelUi.title,
    thumbnailSubtitle = channelUi.genre
)

/**
 * Podcast channel card: medium artwork, podcast title, and its channel as subtitle, with no
 * avatar.
 */
private fun getThumbnailDetails(podcast: Podcast): ThumbnailDetails = ThumbnailDetails(
    contentType = HeroContentType.PodcastChannel,
    thumbnailUrl = podcast.assets.mediumImage,
    thumbnailTitle = podcast.title,
    thumbnailSubtitle = podcast.channel
)

/**
 * Podcast episode card: medium artwork when assets exist, and the duration converted to a Double
 * for the duration badge.
 */
private fun getThumbnailDetails(episode: Episode): ThumbnailDetails = ThumbnailDetails(
    contentType = HeroContentType.PodcastEpisode,
    thumbnailUrl = episode.assets?.mediumImage,
    thumbnailTitle = episode.title,
    duration = episode.duration.toDouble(),
    publishedAt = episode.published
)

/**
 * Composable because the mobile subtitle is built from a string resource; desktop uses the creator
 * and genre category.
 */
@Composable
private fun getThumbnailDetails(nc: NebulaClass, isDesktop: Boolean = false): ThumbnailDetails =
    ThumbnailDetails(
        contentType = HeroContentType.NebulaClass,
        thumbnailUrl = nc.bannerImage,
        // Creator and category on desktop, class title and "class by" creator on mobile
        thumbnailTitle = (if (isDesktop) nc.creator else nc.title) ?: "",
        thumbnailSubtitle = if (isDesktop) nc.genreCategoryTitle ?: "" else stringResource(
            R.string.class_uppercase_by,
            nc.creator ?: ""
        ),
        isClass = true,
        duration = nc.duration.toDouble()
    )

/**
 * Title width cap used by ContentSpecificHeroDescription: 460dp on tablets and 320dp on phones.
 */
@Composable
private fun getMaxWidthTitle(): Dp =
    if (isTablet()) {
        460.dp
    } else {
        320.dp
    }

/**
 * Description width cap, also used by applyFullBleedContentWidth to limit the V1 content on
 * tablets.
 */
@Composable
private fun getMaxWidthDescription(): Dp =
    if (isTablet()) {
        400.dp
    } else {
        320.dp
    }
