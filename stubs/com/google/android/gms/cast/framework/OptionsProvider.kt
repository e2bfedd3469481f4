// Stand-in for Google Cast's com.google.android.gms.cast.framework.OptionsProvider
// (play-services-cast-framework): the app's class, named in the manifest meta-data
// com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME, that gives the cast options.
package com.google.android.gms.cast.framework

import android.content.Context

interface OptionsProvider {
    fun getCastOptions(context: Context): CastOptions

    fun getAdditionalSessionProviders(appContext: Context): MutableList<SessionProvider>?
}
