package tv.standard.nebula.core.domain.models

/**
 * Kinds of views a video can be opened from; viewName is the value the API expects.
 */
enum class ContentContextView(val viewName: String) {
    Featured("featured"),
    UserPlaylist("user_playlist"),
    WatchHistory("watch_history"),
    MyLibrary("my_library"),
    Category("category"),
}
