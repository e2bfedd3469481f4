// Stand-in for Flipper's crash reporter plugin (flipper): the plugin the app registers.
package com.facebook.flipper.plugins.crashreporter

import com.facebook.flipper.core.FlipperPlugin

class CrashReporterPlugin private constructor() : FlipperPlugin {
    override val id = "CrashReporter"

    companion object {
        private val instance = CrashReporterPlugin()

        @JvmStatic
        fun getInstance() = instance
    }
}
