/*
 * Holds the qualifier name for the video download service bridge binding.
 */
@file:JvmName("DownloadsModuleKt")

package tv.standard.nebula.videos.download.di.modules

const val VIDEO_DOWNLOAD_SERVICE_BRIDGE = "VIDEO_DOWNLOAD_SERVICE_BRIDGE"
