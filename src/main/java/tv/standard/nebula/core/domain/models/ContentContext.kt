package tv.standard.nebula.core.domain.models

import java.io.Serializable

/**
 * Where a video was opened from: the id of the list or page holding it and the kind of view.
 * The up-next request sends both, so the server can continue from the same list.
 */
data class ContentContext(
    val contentId: String? = null,
    val contentView: ContentContextView,
) : Serializable
