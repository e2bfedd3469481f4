package tv.standard.nebula.profile.settings.view.fragments

/**
 * Play Store subscription management page, filtered to this app's package.
 */
const val MANAGE_ACCOUNT_URI = "https://play.google.com/store/account/subscriptions?package=tv.standard.nebula"
