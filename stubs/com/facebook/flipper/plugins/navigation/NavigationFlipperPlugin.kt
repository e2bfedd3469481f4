// Stand-in for Flipper's navigation plugin (flipper): the plugin the app registers.
package com.facebook.flipper.plugins.navigation

import com.facebook.flipper.core.FlipperPlugin

class NavigationFlipperPlugin private constructor() : FlipperPlugin {
    override val id = "Navigation"

    companion object {
        private val instance = NavigationFlipperPlugin()

        @JvmStatic
        fun getInstance() = instance
    }
}
