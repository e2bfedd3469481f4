/*
 * Holds an item's optional images and chooses a hero background by screen size. The large-screen
 * chain tries backgroundWide, then backgroundWideFallback, and the mobile chain tries
 * backgroundNarrow before falling back to that chain.
 */
package tv.standard.nebula.data.remote.responses

data class ImagesDetail(
    val channelAvatar: ImageV2?,
    val thumbnail: ImageV2?,
    val hero: ImageV2?,
    val mobileHero: ImageV2?,
    val titleLogo: ImageV2?,
    val channelLogo: ImageV2?,
    val backgroundNarrow: ImageV2?,
    val backgroundWide: ImageV2?,
    val backgroundWideFallback: ImageV2?
) {
    fun getHeroBackgroundUrl(isLargeScreen: Boolean = false): ImageV2? {
        return if (isLargeScreen) {
            getHeroBackgroundUrlLargeScreen()
        } else {
            getHeroBackgroundUrlMobile()
        }
    }

    private fun getHeroBackgroundUrlMobile(): ImageV2? {
        return backgroundNarrow ?: getHeroBackgroundUrlLargeScreen()
    }

    private fun getHeroBackgroundUrlLargeScreen(): ImageV2? {
        return backgroundWide ?: backgroundWideFallback
    }

    /**
     * On a tablet this is true whenever backgroundWide is null, even if backgroundWideFallback
     * exists. Otherwise it is true only when both narrow and wide are null.
     */
    fun shouldUseFallback(isTablet: Boolean): Boolean {
        return if (isTablet) {
            backgroundWide == null
        } else {
            backgroundNarrow == null && backgroundWide == null
        }
    }

    fun isBackgroundImageAvailable(): Boolean {
        return backgroundWide != null || backgroundWideFallback != null || backgroundNarrow != null
    }
}
