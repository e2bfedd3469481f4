/*
 * Builds the featured home screen in Compose as one scrolling list: an optional hero, a row of
 * chips, then one entry per rail, each drawn by a view picked from the rail's document type. Rail
 * data arrives as Compose State holding a DataState, and only Success states draw real content.
 * Personalized sections collected from updatedUserRails can replace a video rail's list
 * (watch-later sections) or be handed to podcast rails. Scroll position is watched so the caller
 * hears whenever the top of the list enters or leaves full-bleed. Video rails go through
 * SpotlightRail, which measures its content and sizes a background image and gradient to that
 * height, with headers drawn by either FeaturedRailHeader or SpotlightRailHeader.
 */
package tv.standard.nebula.content.featured.view.views

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import tv.standard.nebula.content.common.view.models.SectionUI
import tv.standard.nebula.content.featured.R
import tv.standard.nebula.content.featured.view.managers.PersonalizedRailSection
import tv.standard.nebula.content.featured.view.managers.UpdatedUserRails
import tv.standard.nebula.content.featured.view.views.composables.FeaturedVideoRailItems
import tv.standard.nebula.content.featured.view.views.helpers.conditional
import tv.standard.nebula.core.common.DataState
import tv.standard.nebula.core.domain.models.Lesson
import tv.standard.nebula.core.domain.models.NebulaClass
import tv.standard.nebula.core.domain.models.VideoDetail
import tv.standard.nebula.core.utils.FastlyTransformation
import tv.standard.nebula.core.utils.ScreenUtils
import tv.standard.nebula.domain.models.FeaturedFeedPage
import tv.standard.nebula.domain.models.FeaturedPageLayout
import tv.standard.nebula.domain.models.Hero
import tv.standard.nebula.domain.models.Podcast
import tv.standard.nebula.domain.models.Rail
import tv.standard.nebula.podcasts.content.domain.models.Episode
import tv.standard.nebula.ui.extensions.applyFontFamily
import tv.standard.nebula.ui.extensions.isTablet
import tv.standard.nebula.videos.shared.view.models.ChannelUI
import tv.standard.ui.formatters.DateAndDurationFormatter
import tv.standard.ui.utils.pxToDp
import java.util.Locale

/**
 * Lays out the whole page in a single LazyColumn. Item 0 is the hero slot, item 1 is the chips,
 * and after those comes either one blank item when the page failed to load or one item per rail.
 * The hero slot exists even when heroes is empty, so full-bleed detection is tied to the top of
 * that first slot, not to a hero actually being shown.
 */
@Composable
internal fun FeaturedHomePageView(
    heroes: List<Hero>,
    page: FeaturedPageLayout,
    chips: List<FeaturedFeedPage>,
    rails: List<State<DataState<SectionUI>>>,
    updatedUserRails: UpdatedUserRails,
    activeChipId: String?,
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
    onViewAllClicked: (classId: String, headerTitle: String) -> Unit,
    onClassClicked: (NebulaClass) -> Unit,
    onClassLongClicked: (NebulaClass) -> Unit,
    onLessonClicked: (Lesson) -> Unit,
    onLessonLongClicked: (Lesson) -> Unit,
    onFullBleedStateChanged: (Boolean) -> Unit,
    onHeroClicked: (heroUrl: String, headerTitle: String) -> Unit,
) {
    // Remembered so every hero and video rail shares one formatter instance across recompositions.
    val formatter = remember { DateAndDurationFormatter() }
    // Rail id to personalized section. Collecting it here recomposes the list on any map update,
    // and every lookup below uses the rail's own id as the key.
    val personalizedRailSections by updatedUserRails.personalizedRailSections.collectAsState()
    // Hoisted so both the LazyColumn and the derived full-bleed flag read the same scroll
    // position.
    val listState = rememberLazyListState()

    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // pixel. Only the first item counts, and only while its top sits at the top of the list.
    val enableFullBleed by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset <= 0
        }
    }
    // Keyed on the boolean, so the callback runs only when full-bleed flips. It also fires once on
    // first composition; a fresh list at index 0 with offset 0 reports true.
    LaunchedEffect(enableFullBleed) {
        onFullBleedStateChanged(enableFullBleed)
    }

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        item {
            if (heroes.isNotEmpty()) {
                FeaturedHero(
                    heroes = heroes,
                    onHeroClicked = onHeroClicked,
                    formatter = formatter,
                    pages = page,
                    currentChipId = activeChipId,
                    onChipClicked = onChipClicked,
                )
            }
        }

        item {
            FeaturedHomePageChips(
                chips = chips,
                onChipClicked = onChipClicked,
                selectedChipId = activeChipId,
            )
        }

        // On a failed load, a single empty Text stands in for all rails, so the hero and chips
        // still show above it.
        if (page.hasPageLoadingFailed) {
            item { Text("") }
        } else {
            // Keys are read from page.rails by position, so rails must be no longer than
            // page.rails and must share its order. An index past the end of page.rails throws.
            // Stable ids let the lazy list keep each rail's item state when rails move or are
            // inserted. Any state other than Success falls to the empty Text at the bottom, so the
            // slot still exists under its key.
            itemsIndexed(
                items = rails,
                key = { index, _ -> page.rails[index].id },
            ) { index, rail ->
                when (val railState = rail.value) {
                    is DataState.Success -> {
                        // The rail metadata's document type picks the view. Metadata that is null
                        // gives a null type, which lands in the empty-Text branch further down.
                        when (railState.data.railMetadata?.documentType) {
                            DOCUMENT_TYPE_VIDEO -> {
                                // For a watch-later section this yields a live list that replaces
                                // the rail's own videos. For any other section, or none, it yields
                                // null and railState.data.videos is used instead. For example, a
                                // watch-later section emitting 3 videos overrides a rail holding
                                // 10.
                                val personalizedVideos by getPersonalizedVideosState(
                                    personalizedRailSections[railState.data.id],
                                )
                                // isPersonalizedSection is true whenever the map has an entry for
                                // this id, including entries that are not watch-later sections and
                                // so leave the videos unchanged.
                                FeaturedHomeVideosView(
                                    layout = page,
                                    icon = railState.data.railMetadata?.icon,
                                    index = index,
                                    videos = personalizedVideos ?: railState.data.videos,
                                    rail = railState,
                                    formatter = formatter,
                                    isPersonalizedSection = personalizedRailSections.containsKey(railState.data.id),
                                    onViewAllClicked = onViewAllClicked,
                                    onVideoClicked = onVideoClicked,
                                    onVideoLongClicked = onVideoLongClicked,
                                )
                            }

                            // Channel-video rails always use the rail's own videos and only
                            // receive the personalized flag, never a replacement list.
                            DOCUMENT_TYPE_CHANNEL_VIDEO ->
                                FeaturedHomeChannelVideoView(
                                    layout = page,
                                    icon = railState.data.railMetadata?.icon,
                                    index = index,
                                    channelUI = railState.data.channelUi,
                                    videos = railState.data.videos,
                                    rail = railState,
                                    formatter = formatter,
                                    isPersonalizedSection = personalizedRailSections.containsKey(railState.data.id),
                                    onViewAllClicked = onViewAllClicked,
                                    onVideoClicked = onVideoClicked,
                                    onVideoLongClicked = onVideoLongClicked,
                                    onChannelClicked = onVideoChannelClicked,
                                    onChannelLongClicked = onVideoChannelLongClicked,
                                    onFollowChannelClicked = onFollowChannelClicked,
                                )

                            // Podcast channel and episode rails receive the section object itself,
                            // which may be null, rather than a list derived from it.
                            DOCUMENT_TYPE_PODCAST_CHANNEL ->
                                FeaturedHomePodcastChannelsView(
                                    icon = railState.data.railMetadata?.icon,
                                    layout = page,
                                    index = index,
                                    items = railState.data.railItems,
                                    rail = railState,
                                    section = personalizedRailSections[railState.data.id],
                                    onViewAllClicked = onViewAllClicked,
                                    onItemClicked = onPodcastChannelClicked,
                                    onItemLongClicked = onPodcastChannelLongClicked,
                                )

                            DOCUMENT_TYPE_PODCAST_EPISODE ->
                                FeaturedHomePodcastEpisodesView(
                                    icon = railState.data.railMetadata?.icon,
                                    layout = page,
                                    index = index,
                                    items = railState.data.railItems,
                                    rail = railState,
                                    section = personalizedRailSections[railState.data.id],
                                    onViewAllClicked = onViewAllClicked,
                                    onItemClicked = onPodcastEpisodeClicked,
                                    onItemLongClicked = onPodcastEpisodeLongClicked,
                                )

                            // Class rails get empty download and share handlers, so those two
                            // actions do nothing from this page.
                            DOCUMENT_TYPE_CLASS ->
                                FeaturedHomeCourseView(
                                    layout = page,
                                    icon = railState.data.railMetadata?.icon,
                                    index = index,
                                    items = railState.data.railItems,
                                    rail = railState,
                                    onViewAllClicked = onViewAllClicked,
                                    onItemClicked = onClassClicked,
                                    onItemLongClicked = onClassLongClicked,
                                    downloadClicked = {},
                                    shareClicked = {},
                                )

                            DOCUMENT_TYPE_LESSON ->
                                FeaturedHomeLessonView(
                                    layout = page,
                                    icon = railState.data.railMetadata?.icon,
                                    index = index,
                                    items = railState.data.railItems,
                                    rail = railState,
                                    onViewAllClicked = onViewAllClicked,
                                    onItemClicked = onLessonClicked,
                                    onItemLongClicked = onLessonLongClicked,
                                )

                            // External video rails reuse onVideoClicked and take no long-click
                            // handler.
                            DOCUMENT_TYPE_EXTERNAL_VIDEO ->
                                FeaturedHomeExternalVideosView(
                                    layout = page,
                                    icon = railState.data.railMetadata?.icon,
                                    index = index,
                                    items = railState.data.railItems,
                                    rail = railState,
                                    onViewAllClicked = onViewAllClicked,
                                    onItemClicked = onVideoClicked,
                                )

                            // A missing document type or one not matched above still fills the
                            // keyed slot, using an empty Text.
                            null -> Text("")
                            else -> Text("")
                        }
                    }

                    else -> Text("")
                }
            }
        }
    }
}

/**
 * Horizontal strip of chips starting 20dp in from the left. Chips are keyed by uuid, and Compose
 * lazy lists throw on duplicate keys, so every uuid in the list must be distinct. The selected id
 * is passed through to each item unchanged.
 */
@Suppress("LongMethod")
@Composable
private fun FeaturedHomePageChips(
    chips: List<FeaturedFeedPage>,
    onChipClicked: (String) -> Unit,
    selectedChipId: String?,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(start = 20.dp),
    ) {
        items(
            items = chips,
            key = { chip -> chip.uuid },
        ) { chip ->
            FeaturedChipItem(chip, selectedChipId, onChipClicked)
        }
    }
}

/**
 * Draws the standard rail header: an optional icon, the title with an inline view-all link, and an
 * optional description underneath. The first rail (index 0) gets 24dp of top padding and later
 * rails get 32dp. BoxWithConstraints provides the width actually available, so the start margin
 * follows the space given to the header rather than a fixed value.
 */
@Suppress("LongMethod")
@Composable
internal fun FeaturedRailHeader(
    railIcon: Int?,
    index: Int,
    onViewAllClicked: (String, String) -> Unit,
    rail: Rail? = null,
) {
    BoxWithConstraints(
        modifier =
            Modifier.padding(
                top = if (index == 0) 24.dp else 32.dp,
                bottom = 12.dp,
            ),
    ) {
        // The margin is derived from this box's maxWidth. The icon row and the description both
        // use it, so they stay aligned.
        val dynamicMargins = ScreenUtils.getRailMargins(this.maxWidth)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(start = dynamicMargins.railMargin.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null icon and the value -1 both mean no icon is drawn.
                railIcon?.takeIf { it != -1 }?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "Nebula Icon",
                        modifier =
                            Modifier
                                .align(Alignment.Top)
                                .padding(top = 2.dp, end = 8.dp)
                                .size(16.dp),
                    )
                }

                val viewAllUrl = rail?.viewAll
                // Locale.ROOT keeps the uppercasing the same whatever the device locale is. The
                // resulting text serves as both tag and value of the click annotation, and the tap
                // handler recognises the link by comparing against it.
                val viewAllText = stringResource(R.string.view_all).uppercase(Locale.ROOT)
                val textWithViewAll =
                    buildAnnotatedString {
                        append(rail?.title ?: "")
                        // The link part is appended only for a non-empty URL. A null rail produces
                        // an empty title and no link.
                        if (!viewAllUrl.isNullOrEmpty()) {
                            withStyle(
                                style =
                                    SpanStyle(
                                        color = colorResource(R.color.nebulaBlue),
                                        fontSize = 12.sp,
                                        letterSpacing = 0.6.sp,
                                    ),
                            ) {
                                // The annotation covers the two leading spaces as well as the
                                // label, so a tap in the gap before the label also counts as a
                                // view-all tap.
                                pushStringAnnotation(viewAllText, viewAllText)
                                append("  $viewAllText")
                            }
                        }
                    }
                // A tap looks up annotations at its offset. Only a tap inside the link span, with
                // a non-null URL, calls onViewAllClicked with that URL and the title. Taps on the
                // title find no annotation and are ignored.
                ClickableText(
                    text = textWithViewAll,
                    style =
                        TextStyle(
                            color = colorResource(R.color.label),
                            fontSize = 17.sp,
                            lineBreak = LineBreak.Heading,
                        ).applyFontFamily(FontWeight.Medium),
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(end = 6.dp)
                            .alignByBaseline(),
                ) { offset ->
                    textWithViewAll
                        .getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()
                        ?.let { annotation ->
                            if (annotation.item == viewAllText && viewAllUrl != null) {
                                // An absent rail title is sent as an empty string rather than
                                // null.
                                onViewAllClicked(viewAllUrl, rail?.title ?: "")
                            }
                        }
                }
            }

            // Shown only when the description is non-null and non-empty, indented by the same
            // margin as the title row.
            rail?.description?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    modifier =
                        Modifier.padding(
                            start = dynamicMargins.railMargin.dp,
                            top = 2.dp,
                        ),
                    style =
                        TextStyle(
                            color = colorResource(R.color.label400),
                            fontSize = 14.sp,
                        ).applyFontFamily(FontWeight(325)),
                )
            }
        }
    }
}

/**
 * Video rail: SpotlightRail supplies the layout and header, and FeaturedVideoRailItems fills it.
 * hasState is true when the video list is empty, which makes SpotlightRail drop the header, so an
 * empty rail shows no title. The items composable still runs, receiving the empty list.
 */
@Composable
private fun FeaturedHomeVideosView(
    layout: FeaturedPageLayout,
    icon: Int?,
    index: Int,
    videos: List<VideoDetail>,
    rail: DataState<SectionUI>,
    formatter: DateAndDurationFormatter,
    isPersonalizedSection: Boolean,
    onViewAllClicked: (String, String) -> Unit,
    onVideoClicked: (VideoDetail) -> Unit,
    onVideoLongClicked: (VideoDetail) -> Unit,
) {
    SpotlightRail(
        layout = layout,
        rail = rail,
        index = index,
        icon = icon,
        onViewAllClicked = onViewAllClicked,
        hasState = videos.isEmpty(),
    ) {
        FeaturedVideoRailItems(
            videos,
            rail,
            formatter,
            onVideoClicked,
            onVideoLongClicked,
            isPersonalizedSection,
        )
    }
}

/**
 * Returns a State so the caller can read it with by. collectAsState with no initial value requires
 * a StateFlow, so a watch-later section's current list is available from the first composition and
 * later emissions recompose the rail. Every other case returns a remembered State holding null.
 */
@Composable
private fun getPersonalizedVideosState(section: PersonalizedRailSection<*>?): State<List<VideoDetail>?> {
    return if (section is PersonalizedRailSection.WatchLaterSection) {
        section.railItems.collectAsState()
    } else {
        remember { mutableStateOf(null) }
    }
}

/**
 * Wraps a rail's content in a column. For spotlight rails it also draws a background image and a
 * radial gradient behind that column. The column writes its measured height into railHeight, and
 * that height sizes both images. On the first pass the images are only as tall as the bottom
 * padding, and they grow once the measurement has been written back.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun SpotlightRail(
    layout: FeaturedPageLayout,
    rail: DataState<SectionUI>,
    index: Int,
    icon: Int?,
    onViewAllClicked: (String, String) -> Unit,
    hasState: Boolean,
    content: @Composable () -> Unit,
) {
    // A rail with no data, as in any non-Success state, is treated as not spotlight.
    val isSpotlight = rail.data?.isSpotlightRail == true
    val isTablet = isTablet()
    val context = LocalContext.current
    // Both values read the same LocalContext: one builds the image request and the other converts
    // pixels to dp.
    val contextMode = LocalContext.current
    // Measured height of the rail content in pixels, used to size the background images
    var railHeight by remember { mutableStateOf(0) }
    val backgroundImage: String?
    val shouldRunBlurAnimation: Int
    // On a tablet, when the metadata says explicitly that this is not a fallback, the URL is used
    // as is and the overlay flag is 0. Every other case gets the URL passed through an 8 percent
    // blur transform and sets the flag to 1. That covers phones, fallback rails, and a null
    // isFallback or missing metadata. For example, a phone with isFallback=false still gets the
    // blurred URL and the dark overlay.
    if (isTablet && rail.data?.railMetadata?.isFallback == false) {
        backgroundImage = rail.data?.railMetadata?.backgroundImageUrl
        shouldRunBlurAnimation = 0
    } else {
        val fallbackImage = rail.data?.railMetadata?.backgroundImageUrl
        backgroundImage =
            if (fallbackImage != null) {
                // A null URL stays null instead of being passed to the transform.
                FastlyTransformation().blurPercent(8f).applyToUrl(fallbackImage)
            } else {
                null
            }
        shouldRunBlurAnimation = 1
    }
    // Size.ORIGINAL loads the image at its own full size rather than the view's size. Scaling to
    // the box is left to the Image's Crop.
    val blurImagePainter =
        rememberAsyncImagePainter(
            model =
                ImageRequest.Builder(contextMode)
                    .data(backgroundImage)
                    .size(Size.ORIGINAL)
                    .build(),
            contentScale = ContentScale.FillBounds,
        )

    // The top padding follows the header's rule of 24dp for the first rail and 32dp after it. The
    // 32dp bottom value is used both as the column's bottom padding and as extra height on the
    // images.
    val spotlightPaddingTop = if (index == 0) 24.dp else 32.dp
    val spotlightPaddingBottom = 32.dp
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .conditional(isSpotlight, {
                    padding(top = spotlightPaddingTop)
                }),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isSpotlight) {
            // Drawn first so the gradient and the column sit on top of it. skeletonColor fills its
            // area behind the painter, which is what shows while the image loads or when there is
            // none. Its height is the measured content plus 32dp; if pxToDp gives 200 for
            // railHeight, the image is 232dp tall.
            Image(
                painter = blurImagePainter,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(
                            pxToDp(
                                railHeight,
                                context,
                            ).dp + spotlightPaddingBottom
                        )
                        .zIndex(0f)
                        .background(colorResource(R.color.skeletonColor)),
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )
            // Layered over the background at the same height, using the wide gradient on tablets,
            // stretched to fill and anchored bottom-start.
            Image(
                painter =
                    painterResource(
                        id =
                            if (isTablet) {
                                R.drawable.radial_gradient_wide
                            } else {
                                R.drawable.radial_gradient
                            },
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(
                            pxToDp(
                                railHeight,
                                context,
                            ).dp + spotlightPaddingBottom
                        ),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                alignment = Alignment.BottomStart,
            )
        }
        // The 40% black overlay and the bottom padding apply only to spotlight rails with the flag
        // at 1, which are the blurred-image cases. Tablet non-fallback spotlights get neither.
        // onGloballyPositioned comes after the padding, so railHeight excludes it, and the images
        // add the 32dp back.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .conditional(isSpotlight && shouldRunBlurAnimation != 0, {
                        background(Color.Black.copy(alpha = 0.4f))
                            .padding(PaddingValues(bottom = spotlightPaddingBottom))
                    }).onGloballyPositioned {
                        // The state uses structural equality, so writing an unchanged height does
                        // not recompose. A new height recomposes and resizes the images.
                        railHeight = it.size.height
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty rail (hasState true) skips the header but still runs content.
            if (!hasState) {
                if (isSpotlight) {
                    SpotlightRailHeader(
                        index,
                        onViewAllClicked,
                        metadata = rail.data?.railMetadata,
                    )
                } else {
                    // Only the standard header takes the icon; the spotlight header never shows
                    // one.
                    FeaturedRailHeader(icon, index, onViewAllClicked, rail = rail.data?.railMetadata)
                }
            }
            content()
        }
    }
}

/**
 * Header for spotlight rails: an optional uppercased flair, the title, an optional description and
 * a pill-shaped view-all button. It draws nothing when metadata is null. On phones the title and
 * description are capped at 320dp wide; on tablets the caps are 460dp and 400dp.
 */
@Suppress("LongMethod")
@Composable
internal fun SpotlightRailHeader(
    index: Int,
    onViewAllClicked: (String, String) -> Unit,
    metadata: Rail? = null,
) {
    // Returning here lets the rest of the method treat metadata as non-null.
    metadata ?: return
    BoxWithConstraints(
        modifier =
            Modifier.padding(
                top = if (index == 0) 24.dp else 32.dp,
                bottom = 12.dp,
            ),
    ) {
        val dynamicMargins = ScreenUtils.getRailMargins(this.maxWidth)
        Column {
            // Flair is shown only when it is non-empty. In that case the title below gets a 12dp
            // top gap, otherwise 0dp.
            if (!metadata.flair.isNullOrEmpty()) {
                Text(
                    text = (metadata.flair ?: "").uppercase(Locale.ROOT),
                    modifier =
                        Modifier.padding(
                            start = dynamicMargins.railMargin.dp,
                            end = dynamicMargins.railMargin.dp,
                        ),
                    style =
                        TextStyle(
                            color = colorResource(R.color.nebulaWhite),
                            fontSize = 14.sp,
                        ).applyFontFamily(FontWeight.Normal),
                )
            }
            Text(
                text = metadata.title,
                modifier =
                    Modifier
                        .widthIn(max = if (isTablet()) 460.dp else 320.dp)
                        .padding(
                            start = dynamicMargins.railMargin.dp,
                            top = if (metadata.flair.isNullOrEmpty()) 0.dp else 12.dp,
                            end = dynamicMargins.railMargin.dp,
                        ),
                style =
                    TextStyle(
                        color = colorResource(R.color.nebulaWhite),
                        fontSize = 20.sp,
                    ).applyFontFamily(FontWeight.SemiBold),
            )
            // When a button follows, the description's bottom padding is 0 because the button adds
            // 20dp on top. Without a button it is 12dp.
            if (!metadata.description.isNullOrEmpty()) {
                Text(
                    text = metadata.description ?: "",
                    modifier =
                        Modifier
                            .widthIn(max = if (isTablet()) 400.dp else 320.dp)
                            .padding(
                                start = dynamicMargins.railMargin.dp,
                                top = 8.dp,
                                end = dynamicMargins.railMargin.dp,
                                bottom = if (metadata.viewAll != null) 0.dp else 12.dp,
                            ),
                    style =
                        TextStyle(
                            color = colorResource(R.color.nebulaWhite),
                            fontSize = 14.sp,
                        ).applyFontFamily(FontWeight.Normal),
                )
            }
            // The button appears whenever viewAll is non-null, even if it is empty, whereas
            // FeaturedRailHeader needs a non-empty URL. The button's label is the viewAll value
            // itself, not the localized view-all string.
            if (metadata.viewAll != null) {
                // A 128dp radius is more than half the 32dp minimum height, so the corners round
                // fully into a pill.
                val buttonCornerRadius = RoundedCornerShape(128.dp)
                Button(
                    onClick = {
                        onViewAllClicked(metadata.viewAll!!, metadata.title)
                    },
                    modifier =
                        Modifier
                            .padding(start = dynamicMargins.railMargin.dp, top = 20.dp, bottom = 8.dp)
                            .defaultMinSize(minWidth = 1.dp, minHeight = 32.dp)
                            .wrapContentSize(),
                    shape = buttonCornerRadius,
                    contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                ) {
                    Text(metadata.viewAll ?: "")
                }
            }
        }
    }
}
