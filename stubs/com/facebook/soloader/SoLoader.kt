// Stand-in for com.facebook.soloader.SoLoader (soloader), which the app initialises only for
// Flipper's native client. The Flipper stand-in has no native libraries, so init only records
// that it ran.
package com.facebook.soloader

import android.content.Context

object SoLoader {
    @Volatile
    var isInitialized = false
        private set

    @JvmStatic
    fun init(context: Context, nativeExopackage: Boolean) {
        isInitialized = true
    }
}
