/*
 * Builds each Compose TextStyle on demand through one private helper that pairs a size step with a
 * weight. Every public function is therefore a one-line choice of size, weight and caps flag. Size
 * steps keep font size and line height together. The helper adds the font family, the padding
 * setting and the letter spacing. Each call constructs a new TextStyle, and nothing is cached
 * between calls.
 */
package tv.standard.nebula.ui.extensions

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The app's mobile type scale: each text style in its regular, Medium and Semibold weights, all
 * in [nebulaFontFamily] without the platform's extra font padding. CAPS styles add a little
 * letter spacing; the caller upper-cases the text itself.
 */
object ComposeStyles {

    /**
     * Pairs a font size with its line height, so a step in the scale cannot be given one without
     * the other.
     */
    private class Size(val fontSize: TextUnit, val lineHeight: TextUnit)

    /**
     * Line heights sit a few sp above the font size; for example, 34 sp text sits on a 41 sp line,
     * a 7 sp gap.
     */
    private val LARGE_TITLE = Size(34.sp, 41.sp)
    private val TITLE_ONE = Size(28.sp, 34.sp)
    private val TITLE_TWO = Size(22.sp, 28.sp)
    private val TITLE_THREE = Size(20.sp, 25.sp)
    private val BODY = Size(17.sp, 22.sp)
    private val CALLOUT = Size(16.sp, 21.sp)
    private val SUBHEAD = Size(15.sp, 20.sp)
    /**
     * Same 15 sp text as SUBHEAD but on a 24 sp line instead of 20 sp; only
     * mobileSubhead24PointLeading uses it.
     */
    private val SUBHEAD_24 = Size(15.sp, 24.sp)
    private val FOOTNOTE = Size(13.sp, 18.sp)
    private val CAPTION_ONE = Size(12.sp, 16.sp)
    /**
     * Smallest step: 11 sp on 13 sp, about 1.18 times, the tightest line-height ratio in the
     * scale.
     */
    private val CAPTION_TWO = Size(11.sp, 13.sp)

    /**
     * Em scales with the font size: at CAPTION_TWO's 11 sp this adds about 0.55 sp between
     * letters, and at SUBHEAD's 15 sp about 0.75 sp.
     */
    private val CAPS_LETTER_SPACING = 0.05.em

    /**
     * caps defaults to false, which leaves letterSpacing Unspecified, so when this style is merged
     * with another the spacing comes from that other style.
     */
    private fun style(size: Size, weight: FontWeight, caps: Boolean = false) = TextStyle(
        fontFamily = nebulaFontFamily,
        fontWeight = weight,
        fontSize = size.fontSize,
        lineHeight = size.lineHeight,
        letterSpacing = if (caps) CAPS_LETTER_SPACING else TextUnit.Unspecified,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    /**
     * Large title: 34 sp on 41 sp, offered in SemiBold, Medium and Normal weights.
     */
    fun mobileLargeTitleSemiBold(): TextStyle = style(LARGE_TITLE, FontWeight.SemiBold)

    fun mobileLargeTitleMedium(): TextStyle = style(LARGE_TITLE, FontWeight.Medium)

    fun mobileLargeTitle(): TextStyle = style(LARGE_TITLE, FontWeight.Normal)

    fun mobileTitleOneSemibold(): TextStyle = style(TITLE_ONE, FontWeight.SemiBold)

    fun mobileTitleOneMedium(): TextStyle = style(TITLE_ONE, FontWeight.Medium)

    fun mobileTitleOne(): TextStyle = style(TITLE_ONE, FontWeight.Normal)

    fun mobileTitleTwoSemibold(): TextStyle = style(TITLE_TWO, FontWeight.SemiBold)

    fun mobileTitleTwoMedium(): TextStyle = style(TITLE_TWO, FontWeight.Medium)

    fun mobileTitleTwo(): TextStyle = style(TITLE_TWO, FontWeight.Normal)

    fun mobileTitleThreeSemibold(): TextStyle = style(TITLE_THREE, FontWeight.SemiBold)

    fun mobileTitleThreeMedium(): TextStyle = style(TITLE_THREE, FontWeight.Medium)

    fun mobileTitleThree(): TextStyle = style(TITLE_THREE, FontWeight.Normal)

    fun mobileBodySemibold(): TextStyle = style(BODY, FontWeight.SemiBold)

    /**
     * Returns the same values as mobileBodySemibold: BODY size at SemiBold weight.
     */
    fun mobileHeadline(): TextStyle = style(BODY, FontWeight.SemiBold)

    fun mobileBodyMedium(): TextStyle = style(BODY, FontWeight.Medium)

    fun mobileBody(): TextStyle = style(BODY, FontWeight.Normal)

    fun mobileCalloutSemibold(): TextStyle = style(CALLOUT, FontWeight.SemiBold)

    fun mobileCalloutMedium(): TextStyle = style(CALLOUT, FontWeight.Medium)

    fun mobileCallout(): TextStyle = style(CALLOUT, FontWeight.Normal)

    fun mobileSubheadSemibold(): TextStyle = style(SUBHEAD, FontWeight.SemiBold)

    fun mobileSubheadMedium(): TextStyle = style(SUBHEAD, FontWeight.Medium)

    /**
     * Differs from mobileSubheadMedium only by the 0.05 em spacing, about 0.75 sp at 15 sp.
     */
    fun mobileSubheadMediumCaps(): TextStyle = style(SUBHEAD, FontWeight.Medium, caps = true)

    fun mobileSubhead(): TextStyle = style(SUBHEAD, FontWeight.Normal)

    fun mobileSubhead24PointLeading(): TextStyle = style(SUBHEAD_24, FontWeight.Normal)

    fun mobileSubheadCaps(): TextStyle = style(SUBHEAD, FontWeight.Normal, caps = true)

    fun mobileFootnoteSemibold(): TextStyle = style(FOOTNOTE, FontWeight.SemiBold)

    fun mobileFootnoteMedium(): TextStyle = style(FOOTNOTE, FontWeight.Medium)

    fun mobileFootnote(): TextStyle = style(FOOTNOTE, FontWeight.Normal)

    /**
     * Footnote caps: 13 sp text with spacing of about 0.65 sp.
     */
    fun mobileFootnoteCaps(): TextStyle = style(FOOTNOTE, FontWeight.Normal, caps = true)

    fun mobileCaptionOneSemibold(): TextStyle = style(CAPTION_ONE, FontWeight.SemiBold)

    fun mobileCaptionOneMedium(): TextStyle = style(CAPTION_ONE, FontWeight.Medium)

    fun mobileCaptionOneMediumCaps(): TextStyle = style(CAPTION_ONE, FontWeight.Medium, caps = true)

    fun mobileCaptionOne(): TextStyle = style(CAPTION_ONE, FontWeight.Normal)

    /**
     * Differs from mobileCaptionOne only by letter spacing, about 0.6 sp at 12 sp.
     */
    fun mobileCaptionOneCaps(): TextStyle = style(CAPTION_ONE, FontWeight.Normal, caps = true)

    fun mobileCaptionTwoSemibold(): TextStyle = style(CAPTION_TWO, FontWeight.SemiBold)

    fun mobileCaptionTwoMedium(): TextStyle = style(CAPTION_TWO, FontWeight.Medium)

    fun mobileCaptionTwoMediumCaps(): TextStyle = style(CAPTION_TWO, FontWeight.Medium, caps = true)

    fun mobileCaptionTwo(): TextStyle = style(CAPTION_TWO, FontWeight.Normal)

    /**
     * Smallest caps style: 11 sp at Normal weight with about 0.55 sp between letters.
     */
    fun mobileCaptionTwoCaps(): TextStyle = style(CAPTION_TWO, FontWeight.Normal, caps = true)
}
