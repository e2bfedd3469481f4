/*
 * Lowest parsed quality number that isHDContent treats as HD.
 */
package tv.standard.nebula.player.view.custom

internal const val HD_IMAGE_SIZE = 1080
