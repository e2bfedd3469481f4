package tv.standard.nebula.core.utils

/**
 * Sizes in dp of one rail: item width, gap between items and margin at each end.
 */
data class RailItemSize(
    val itemWidth: Int = 0,
    val itemGap: Int,
    val railMargin: Int,
)
