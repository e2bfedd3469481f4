// Stand-in for Firebase's com.google.firebase.FirebaseApp (firebase-common needs Google Play
// services and Google's servers): the default app, which the stand-in push service
// (messaging/FirebaseMessaging) works for.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        private var defaultApp: FirebaseApp? = null

        /** Builds the default app on first call for this application and returns it. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            val application = context.applicationContext ?: context
            defaultApp?.takeIf { it.applicationContext === application }
                ?: FirebaseApp(application).also { defaultApp = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = synchronized(this) {
            defaultApp ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.")
        }
    }
}
