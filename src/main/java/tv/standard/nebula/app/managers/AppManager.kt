/*
 * Initializes third-party libraries and the core module in one call, which App makes from onCreate
 * after injection; the Flipper client defaults to null when a caller has none.
 */
package tv.standard.nebula.app.managers

import android.content.Context

import com.airbnb.mvrx.Mavericks
import com.facebook.flipper.core.FlipperClient
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen

import tv.standard.nebula.core.di.hilt.modules.CoreModule

class AppManager {

    fun init(context: Context, flipperClient: FlipperClient? = null) {
        AndroidThreeTen.init(context)
        CoreModule.init(false, flipperClient)
        FirebaseApp.initializeApp(context)
        Mavericks.initialize(context)
    }
}
