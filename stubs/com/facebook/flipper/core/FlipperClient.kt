// Stand-in for Flipper's com.facebook.flipper.core.FlipperClient (flipper: native code that
// connects to the Flipper desktop debugger): the client the app registers its plugins with.
package com.facebook.flipper.core

interface FlipperClient {
    fun addPlugin(plugin: FlipperPlugin)

    fun <T : FlipperPlugin> getPlugin(id: String): T?

    fun start()

    fun stop()
}
