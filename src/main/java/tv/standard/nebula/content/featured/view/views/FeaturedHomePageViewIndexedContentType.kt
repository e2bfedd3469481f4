package tv.standard.nebula.content.featured.view.views

// Items carry no content type
internal class FeaturedHomePageViewIndexedContentType(
    private val items: List<Any?>,
) {
    /**
     * Null in every case, but an index outside items still throws.
     */
    operator fun invoke(index: Int): Any? = items[index]?.let { null }
}
