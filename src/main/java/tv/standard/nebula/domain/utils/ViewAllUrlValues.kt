/*
 * Holds relative URL path strings for view-all destinations, grouped into top-level, Explore and
 * Library sets. Several top-level and Explore values are deprecated legacy paths whose
 * replacements live in the nested objects. Explore also maps a path to a localized title through a
 * string lookup, falling back to the generic explore title.
 */
package tv.standard.nebula.domain.utils

import tv.standard.nebula.content.featured.R
import tv.standard.nebula.core.utils.StringUtils

object ViewAllUrlValues {
    const val SETTINGS = "settings"
    @Deprecated("Legacy URL. New URL is /library")
    const val MY_SHOWS = "my-shows"
    const val TERMS_AND_CONDITIONS = "terms"
    const val PRIVACY = "privacy"

    @Deprecated("Legacy URL. New URL is /videos?videoType=first")
    const val ALL_NEBULA_FIRST = "videos?is-first=true"

    @Deprecated("Legacy URL. New URL is /library/watch-history")
    const val WATCH_HISTORY = "watch-history"

    @Deprecated("Legacy URL. New URL is /library/watch-later")
    const val WATCH_LATER = "watch-later"

    const val ALL_CLASSES = "classes/all"

    object Explore {
        /**
         * New API for Explore tab.
         */
        const val EXPLORE_TAB = "explore"
        /**
         * These four paths are the only ones getTitle maps to a specific title.
         */
        const val EXPLORE_VIDEOS = "explore/videos"
        const val EXPLORE_EPISODES = "explore/episodes"
        const val EXPLORE_PODCASTS = "explore/podcasts"
        const val EXPLORE_CHANNELS = "explore/channels"

        /**
         * Old (Deprecated) API for Explore tab.
         */
        @Deprecated("Legacy URL. New URL is /explore/videos")
        const val LEGACY_EXPLORE_VIDEOS = "videos"
        @Deprecated("Legacy URL. New URL is /explore/channels")
        const val LEGACY_EXPLORE_CHANNELS = "channels"

        /**
         * Matches by exact string equality, so the tab root, the legacy paths, or a path with a
         * trailing slash or query all get the generic title; for example "explore/videos" yields
         * the videos title while "videos" falls to the else branch.
         */
        fun getTitle(url: String): String {
            return when (url) {
                EXPLORE_VIDEOS -> StringUtils.getString(R.string.explore_videos_str)
                EXPLORE_EPISODES -> StringUtils.getString(R.string.explore_episodes_str)
                EXPLORE_PODCASTS -> StringUtils.getString(R.string.explore_podcasts_str)
                EXPLORE_CHANNELS -> StringUtils.getString(R.string.explore_channels_str)
                else -> StringUtils.getString(R.string.explore_str)
            }
        }
    }

    object Library {
        /**
         * New API for Library tab.
         */
        const val LIBRARY_TAB = "library"
        const val LATEST_VIDEOS = "library/latest-videos"
        const val LATEST_EPISODES = "library/latest-episodes"
        const val SAVED_EPISODES = "library/saved-episodes"
        const val SAVED_CLASSES = "library/saved-classes"
        const val FOLLOWED_SHOWS = "library/followed-shows"
        const val IN_PROGRESS_CLASSES = "library/classes-in-progress"
        const val CLASSES_LESSON_HISTORY = "library/lesson-history"
        const val PODCASTS_LISTEN_HISTORY = "library/listen-history"
        const val FOLLOWED_CHANNELS = "library/followed-channels"
        /**
         * Shares its name with the deprecated top-level WATCH_LATER but holds a different path, so
         * it must be qualified with Library to reach this one.
         */
        const val WATCH_LATER = "library/watch-later"
        const val WATCH_HISTORY = "library/watch-history"
    }
}
