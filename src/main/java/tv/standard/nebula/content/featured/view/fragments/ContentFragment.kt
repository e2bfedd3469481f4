package tv.standard.nebula.content.featured.view.fragments

/**
 * Shared constant so the watch-later string is spelled only once.
 */
const val WATCH_LATER = "watch-later"
