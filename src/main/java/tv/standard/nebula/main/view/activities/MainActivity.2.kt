package tv.standard.nebula.main.view.activities

/**
 * The value is FEATURE_MY_SHOWS, not FEATURE_LIBRARY, so string comparisons must use this value.
 */
private const val EXTRA_MINI_PLAYER_ENABLED = "EXTRA_MINI_PLAYER_ENABLED"
const val FEATURE_BROWSE = "FEATURE_BROWSE"
const val FEATURE_CLASSES = "FEATURE_CLASSES"
const val FEATURE_DOWNLOADS = "FEATURE_DOWNLOADS"
const val FEATURE_FEATURED = "FEATURE_FEATURED"
const val FEATURE_LIBRARY = "FEATURE_MY_SHOWS"
const val FEATURE_SETTINGS = "FEATURE_SETTINGS"
private const val HANDLER_UPDATE_TIME = 500L
