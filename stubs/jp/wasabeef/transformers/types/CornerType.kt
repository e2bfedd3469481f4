// Stand-in for jp.wasabeef.transformers.types.CornerType (wasabeef transformers, not served by any
// registry): which corners RoundedCornersTransformation rounds.
package jp.wasabeef.transformers.types

enum class CornerType {
    ALL,
    TOP,
}
