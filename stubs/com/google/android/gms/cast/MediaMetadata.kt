// Stand-in for Google Cast's com.google.android.gms.cast.MediaMetadata (play-services-cast), which
// needs Google Play services: the metadata of one media item, as the app's cast code reads and
// writes it.
package com.google.android.gms.cast

import com.google.android.gms.common.images.WebImage

class MediaMetadata(val mediaType: Int) {
    private val strings = LinkedHashMap<String, String?>()
    private val imageList = ArrayList<WebImage>()

    val images: List<WebImage> get() = imageList

    fun putString(key: String, value: String?) {
        strings[key] = value
    }

    fun getString(key: String): String? = strings[key]

    fun addImage(image: WebImage) {
        imageList.add(image)
    }

    companion object {
        const val MEDIA_TYPE_MOVIE = 1
        const val KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE"
        const val KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE"
        const val KEY_ARTIST = "com.google.android.gms.cast.metadata.ARTIST"
        const val KEY_ALBUM_ARTIST = "com.google.android.gms.cast.metadata.ALBUM_ARTIST"
    }
}
