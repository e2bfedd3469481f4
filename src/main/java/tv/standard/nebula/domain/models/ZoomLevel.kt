/*
 * Named zoom steps whose level decreases from Compact (1) to Max (-2).
 */
package tv.standard.nebula.domain.models

enum class ZoomLevel(val level: Int) {
    Compact(1),
    Default(0),
    Large(-1),
    Max(-2)
}
