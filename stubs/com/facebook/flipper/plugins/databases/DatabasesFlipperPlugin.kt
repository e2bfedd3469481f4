// Stand-in for Flipper's databases plugin (flipper): the plugin the app registers.
package com.facebook.flipper.plugins.databases

import android.content.Context
import com.facebook.flipper.core.FlipperPlugin

class DatabasesFlipperPlugin(context: Context) : FlipperPlugin {
    override val id = "Databases"
}
