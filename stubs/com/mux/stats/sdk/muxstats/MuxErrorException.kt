// Stand-in for the Mux Data SDK's MuxErrorException (not served by any registry): a playback
// error reported to a monitored view, with its code, message and context text.
package com.mux.stats.sdk.muxstats

class MuxErrorException(val code: Int, message: String?, val context: String?) : Exception(message)
