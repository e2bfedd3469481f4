/*
 * Closed set of hero variants: First, Originals, Plus and Classes.
 */
package tv.standard.nebula.domain.models

sealed class HeroType {
    object First : HeroType()
    object Originals : HeroType()
    object Plus : HeroType()
    object Classes : HeroType()
}
