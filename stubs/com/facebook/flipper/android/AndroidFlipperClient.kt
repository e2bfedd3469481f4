// Stand-in for Flipper's com.facebook.flipper.android.AndroidFlipperClient (flipper: native code
// for the Flipper desktop debugger, which does not run here): one in-process client per app that
// keeps its plugins by id. With no desktop debugger to connect to, start and stop only mark it
// running or stopped.
package com.facebook.flipper.android

import android.content.Context
import com.facebook.flipper.core.FlipperClient
import com.facebook.flipper.core.FlipperPlugin

class AndroidFlipperClient private constructor() : FlipperClient {
    private val plugins = LinkedHashMap<String, FlipperPlugin>()

    var isRunning = false
        private set

    override fun addPlugin(plugin: FlipperPlugin) {
        synchronized(plugins) { plugins[plugin.id] = plugin }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : FlipperPlugin> getPlugin(id: String): T? = synchronized(plugins) { plugins[id] as T? }

    override fun start() {
        isRunning = true
    }

    override fun stop() {
        isRunning = false
    }

    companion object {
        private var instance: AndroidFlipperClient? = null

        @JvmStatic
        fun getInstance(context: Context): FlipperClient = synchronized(this) {
            instance ?: AndroidFlipperClient().also { instance = it }
        }
    }
}
