/*
 * Renders a preview catalogue of text styles: styles pairs a display label with each style
 * obtained from ComposeStyles, and PreviewStyles lists every label in a lazy column, drawn in its
 * own style. Data flows one way, from the map to its entries to one Text per row, with no shared
 * state. The styles call is not remembered, so the map is rebuilt whenever the preview recomposes,
 * and its insertion order sets the row order.
 */
package tv.standard.nebula.ui.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * mapOf keeps insertion order, so rows appear exactly as listed here. Labels must stay distinct: a
 * repeated label would silently replace the earlier entry and drop its row. The labels are also
 * used as the lazy list's item keys.
 */
private fun styles(composeStyles: ComposeStyles) = mapOf(
    "Mobile/Large Title + Semibold" to composeStyles.mobileLargeTitleSemiBold(),
    "Mobile/Large Title + Medium" to composeStyles.mobileLargeTitleMedium(),
    "Mobile/Large Title" to composeStyles.mobileLargeTitle(),
    "Mobile/Title 1 + Semibold" to composeStyles.mobileTitleOneSemibold(),
    "Mobile/Title 1 + Medium" to composeStyles.mobileTitleOneMedium(),
    "Mobile/Title 1" to composeStyles.mobileTitleOne(),
    "Mobile/Title 2 + Semibold" to composeStyles.mobileTitleTwoSemibold(),
    "Mobile/Title 2 + Medium" to composeStyles.mobileTitleTwoMedium(),
    "Mobile/Title 2" to composeStyles.mobileTitleTwo(),
    "Mobile/Title 3 + Semibold" to composeStyles.mobileTitleThreeSemibold(),
    "Mobile/Title 3 + Medium" to composeStyles.mobileTitleThreeMedium(),
    "Mobile/Title 3" to composeStyles.mobileTitleThree(),
    "Mobile/Body + Semibold" to composeStyles.mobileBodySemibold(),
    "Mobile/Headline" to composeStyles.mobileHeadline(),
    "Mobile/Body + Medium" to composeStyles.mobileBodyMedium(),
    "Mobile/Body" to composeStyles.mobileBody(),
    "Mobile/Callout + Semibold" to composeStyles.mobileCalloutSemibold(),
    "Mobile/Callout + Medium" to composeStyles.mobileCalloutMedium(),
    "Mobile/Callout" to composeStyles.mobileCallout(),
    "Mobile/Subhead + Semibold" to composeStyles.mobileSubheadSemibold(),
    "Mobile/Subhead + Medium" to composeStyles.mobileSubheadMedium(),
    "Mobile/Subhead + Medium + CAPS" to composeStyles.mobileSubheadMediumCaps(),
    "Mobile/Subhead" to composeStyles.mobileSubhead(),
    "Mobile/Subhead + 24pt Leading" to composeStyles.mobileSubhead24PointLeading(),
    "Mobile/Subhead + CAPS" to composeStyles.mobileSubheadCaps(),
    "Mobile/Footnote + Semibold" to composeStyles.mobileFootnoteSemibold(),
    "Mobile/Footnote + Medium" to composeStyles.mobileFootnoteMedium(),
    "Mobile/Footnote" to composeStyles.mobileFootnote(),
    "Mobile/Footnote + CAPS" to composeStyles.mobileFootnoteCaps(),
    "Mobile/Caption 1 + Semibold" to composeStyles.mobileCaptionOneSemibold(),
    "Mobile/Caption 1 + Medium" to composeStyles.mobileCaptionOneMedium(),
    "Mobile/Caption 1 + Medium + CAPS" to composeStyles.mobileCaptionOneMediumCaps(),
    "Mobile/Caption 1" to composeStyles.mobileCaptionOne(),
    "Mobile/Caption 1 + CAPS" to composeStyles.mobileCaptionOneCaps(),
    "Mobile/Caption 2 + Semibold" to composeStyles.mobileCaptionTwoSemibold(),
    "Mobile/Caption 2 + Medium" to composeStyles.mobileCaptionTwoMedium(),
    "Mobile/Caption 2 + Medium + CAPS" to composeStyles.mobileCaptionTwoMediumCaps(),
    "Mobile/Caption 2" to composeStyles.mobileCaptionTwo(),
    "Mobile/Caption 2 + CAPS" to composeStyles.mobileCaptionTwoCaps(),
)

@Composable
@Preview
private fun PreviewStyles() {
    // The entries become a list because items takes a List; each Map.Entry is later destructured
    // into its label and style.
    val styles = styles(ComposeStyles)
        .entries.toList()

    // background comes before padding in the chain, so the white fill covers the 8dp start padding
    // as well as the text area.
    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 8.dp)
            .fillMaxWidth()
    ) {
        // Keys must be unique within a LazyColumn, which holds because map keys are unique. A
        // label containing "CAPS" is shown uppercased, so "Mobile/Footnote + CAPS" appears as
        // "MOBILE/FOOTNOTE + CAPS", while other labels are shown unchanged.
        items(styles, key = { it.key }) { (key, style) ->
            Text(
                text = if (key.contains("CAPS")) key.toUpperCase(Locale.current) else key,
                style = style,
            )
        }
    }
}
