package tv.standard.nebula.core.domain.models

import java.io.Serializable

/**
 * Kinds of channel links; value is the text stored for each kind.
 */
enum class SocialLinkType(val value: String) : Serializable {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    INSTAGRAM("instagram"),
    PATREON("patreon"),
    WEBSITE("website"),
    SHARE("share");

    companion object {
        /**
         * The type stored as value; an unknown value is taken for a plain website link.
         */
        fun from(value: String?): SocialLinkType = values().firstOrNull { it.value == value } ?: WEBSITE
    }
}
