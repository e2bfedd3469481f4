// Stand-in for Flipper's network plugin (flipper-network-plugin): keeps the requests and
// responses that FlipperOkhttpInterceptor reports, the last MAX_ENTRIES of them, where the
// desktop debugger would show them.
package com.facebook.flipper.plugins.network

import com.facebook.flipper.core.FlipperPlugin

class NetworkFlipperPlugin : FlipperPlugin {
    class Entry(val method: String, val url: String, val status: Int?, val durationMs: Long)

    override val id = ID

    private val entries = ArrayDeque<Entry>()

    val reported: List<Entry> get() = synchronized(entries) { entries.toList() }

    internal fun report(entry: Entry) {
        synchronized(entries) {
            entries.addLast(entry)
            while (entries.size > MAX_ENTRIES) entries.removeFirst()
        }
    }

    companion object {
        const val ID = "Network"
        private const val MAX_ENTRIES = 200
    }
}
