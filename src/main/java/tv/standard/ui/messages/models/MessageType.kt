package tv.standard.ui.messages.models

//region MessagesType
enum class MessageType {
    /**
     * This is the general case; the next two are context-specific variants.
     */
    NETWORK_OFFLINE,
    NETWORK_OFFLINE_VIDEO, //Used for video specifically
    NETWORK_OFFLINE_DOWNLOAD, //Used for download specifically

    EMAIL_UPDATE,
    PASSWORD_CHANGE
}
//endregion
