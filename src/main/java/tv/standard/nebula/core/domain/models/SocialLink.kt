/*
 * Holds a social link URL with its type, serializable as one object.
 */
package tv.standard.nebula.core.domain.models

import java.io.Serializable

data class SocialLink(val url: String, val ofType: SocialLinkType) : Serializable
