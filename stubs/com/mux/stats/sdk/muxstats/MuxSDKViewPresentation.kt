// Stand-in for the Mux Data SDK's MuxSDKViewPresentation (not served by any registry): how the
// player is presented.
package com.mux.stats.sdk.muxstats

enum class MuxSDKViewPresentation {
    NORMAL,
    FULLSCREEN,
}
