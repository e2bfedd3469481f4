// Stand-in for the Mux Data SDK's customer data models (com.mux.stats.sdk.core.model; the Mux
// Data SDK is not served by any registry): CustomerData and the video, view, player and custom
// parts the app fills in.
package com.mux.stats.sdk.core.model

class CustomerData {
    var customerVideoData: CustomerVideoData? = null
    var customerViewData: CustomerViewData? = null
    var customerPlayerData: CustomerPlayerData? = null
    var customData: CustomData? = null
}

class CustomerVideoData {
    var videoId: String? = null
    var videoTitle: String? = null
    var videoSourceUrl: String? = null
    var videoDuration: Long? = null
    var videoProducer: String? = null
    var videoSeries: String? = null
    var videoContentType: String? = null
}

class CustomerViewData {
    var viewSessionId: String? = null
}

class CustomerPlayerData {
    var viewerUserId: String? = null
    var playerName: String? = null
}

class CustomData {
    var customData1: String? = null
}
