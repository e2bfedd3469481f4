// Stand-in for Google Cast's com.google.android.gms.cast.framework.SessionProvider
// (play-services-cast-framework): a provider of sessions of another kind than Cast, for one media
// route category.
package com.google.android.gms.cast.framework

import android.content.Context

abstract class SessionProvider protected constructor(val context: Context, val category: String) {
    abstract fun createSession(sessionId: String?): Session?
}
