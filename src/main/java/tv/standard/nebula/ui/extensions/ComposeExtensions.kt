package tv.standard.nebula.ui.extensions

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.AsyncImagePainter
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import tv.standard.nebula.content.featured.R

/**
 * Creates a [ComposeView] with the given [content] and applies the Nebula theme to it, using the
 * given [appPlatform] to determine the TV-specific UI.
 *
 * @param context The context used to create the [ComposeView].
 * @param appPlatform The platform to use for the TV check.
 * @param content The content to be displayed in the [ComposeView].
 * @return The [ComposeView] with the applied theme and content.
 */
fun getNebulaComposeView(context: Context, appPlatform: String, content: @Composable () -> Unit): ComposeView {
    return ComposeView(context).apply {
        // Keeps the composition alive across detach and reattach, and disposes it only when the
        // view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Case-insensitive substring match, so any platform string containing "tv" counts as
            // TV.
            NebulaTheme(isTv = appPlatform.contains("tv", ignoreCase = true)) {
                content()
            }
        }
    }
}

/**
 * [getNebulaComposeView] for this context. Without an [appPlatform] the view gets the phone UI.
 */
@JvmName("getNebulaComposeViewFor")
fun Context.getNebulaComposeView(appPlatform: String = "", content: @Composable () -> Unit): ComposeView =
    getNebulaComposeView(this, appPlatform, content)

/**
 * Applies the custom Nebula font family to a [TextStyle].
 * Disables Android's platform-specific font padding for consistent rendering.
 *
 * @param weight The font weight to use; the style's own weight is kept when null.
 * @return A new [TextStyle] with the Nebula font family and no platform font padding.
 */
@Composable
fun TextStyle.applyFontFamily(weight: FontWeight? = null): TextStyle =
    copy(
        fontWeight = weight ?: fontWeight,
        fontFamily = nebulaFontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

/**
 * [applyFontFamily] with the style given as an argument.
 */
@JvmName("applyFontFamilyTo")
@Composable
fun applyFontFamily(style: TextStyle, weight: FontWeight? = null): TextStyle = style.applyFontFamily(weight)

/**
 * Collects values from a [Flow] and updates the [ProduceStateScope]'s state accordingly.
 *
 * This function is useful for collecting values from a flow and updating the UI state accordingly.
 *
 * @param flow The [Flow] to collect values from.
 */
suspend fun <T> ProduceStateScope<T>.produceStateFromFlow(flow: Flow<T>) {
    // Suspends until the flow completes, and each emission overwrites the state. An empty flow
    // leaves the initial value in place.
    flow.onEach {
        value = it
    }.collect()
}

/**
 * [produceStateFromFlow] with the scope given as an argument.
 */
@JvmName("produceStateFromFlowIn")
suspend fun <T> produceStateFromFlow(dataStateScope: ProduceStateScope<T>, railResponseFlow: Flow<T>) =
    dataStateScope.produceStateFromFlow(railResponseFlow)

/**
 * Composable that displays a shimmer effect over its content.
 *
 * This composable wraps the provided [content] in a [ShimmerLayout] from Android View world, which
 * runs a shimmer animation over it.
 *
 * @param modifier Modifier to be applied to the composable.
 * @param alpha Alpha value for the shimmer effect. Lower values result in a more transparent shimmer.
 * @param content The content to be displayed within the shimmer layout.
 */
@Composable
fun LoadingShimmer(modifier: Modifier = Modifier, alpha : Float = 1f, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Keyed on content so a new content lambda yields a new factory. The nested ComposeView
    // receives content only when the factory runs.
    val factory: (Context) -> ShimmerLayout = remember(content) {
        { ShimmerLayout(it).apply { addView(ComposeView(it).apply { setContent(content) }) } }
    }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = { shimmerLayout ->
            shimmerLayout.apply {
                setShimmerColor(ContextCompat.getColor(context, R.color.secondarySystemBackground))
                setShimmerAngle(30) // Sets the angle of the shimmer effect in degrees.
                setAlpha(alpha) // Sets the transparency level of the shimmer effect.
                setShimmerAnimationDuration(3_000) // Sets the duration of the shimmer animation in milliseconds.
                // Runs on every update pass, after the shimmer settings above are applied.
                startShimmerAnimation()
            }
        }
    )
}

@Composable
fun isTablet(): Boolean {
    val resources = LocalContext.current.resources
    // Kept across recreation so the value read on first composition stays stable.
    val isTablet by rememberSaveable { mutableStateOf(resources.getBoolean(R.bool.isTablet)) }
    return isTablet
}

/**
 * A custom modifier for TV/Tablet apps that enables both click and long click gestures.
 *
 * @param onClickLabel The label to be displayed for accessibility purposes.
 * @param onClick The lambda function to be executed on a click action.
 * @param onLongClick The lambda function to be executed on a long click action.
 * @return A modifier that handles both click and long click gestures for TV/Tablet apps.
 */
fun Modifier.tvCombinedClickable(
    onClickLabel: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
): Modifier = composed {
    val viewConfiguration = LocalViewConfiguration.current
    val interactionSource = remember { MutableInteractionSource() }
    var isLongClick by remember { mutableStateOf(false) }
    // The effect is never restarted because interactionSource is remembered, so these keep the
    // click and long-click calls pointing at the latest lambdas.
    val currentOnClick by rememberUpdatedState(onClick)
    val currentOnLongClick by rememberUpdatedState(onLongClick)

    // collectLatest cancels the pending delay when the Release arrives, so the long click fires
    // only if the press is held past longPressTimeoutMillis, and onClick then runs on Release.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collectLatest { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    // Reset on every new press so a long press does not suppress the next short
                    // tap's onClick.
                    isLongClick = false
                    delay(viewConfiguration.longPressTimeoutMillis)
                    // Set before calling the callback so the Release that ends this long press
                    // skips onClick.
                    isLongClick = true
                    currentOnLongClick()
                }
                is PressInteraction.Release -> {
                    if (!isLongClick) {
                        currentOnClick()
                    }
                }
            }
        }
    }

    // The empty clickable lambda only supplies focus, semantics and press interactions; both
    // callbacks are driven from the interaction stream above.
    this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = onClickLabel,
        ) {},
    )
}

@Composable
fun <T> RowScope.itemsIndexed(
    items: List<T>,
    content: @Composable RowScope.(index: Int, item: T) -> Unit,
) {
    // Composes every item eagerly with no keys, so per-item state follows position rather than
    // item identity.
    items.forEachIndexed { index, item ->
        content(index, item)
    }
}

@Composable
fun <T> RowScope.items(
    items: List<T>,
    content: @Composable RowScope.(item: T) -> Unit,
) {
    items.forEach { item ->
        content(item)
    }
}

/**
 * False while the painter is still Empty or Loading.
 */
fun AsyncImagePainter.hasImageLoadedOrFailed(): Boolean =
    state is AsyncImagePainter.State.Success || state is AsyncImagePainter.State.Error
