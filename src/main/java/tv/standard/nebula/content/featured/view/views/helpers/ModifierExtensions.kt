/*
 * Provides Modifier helpers for featured views: one replaces a node's and its children's semantics
 * with a single description, and the other appends one of two modifier chains based on a flag.
 */
package tv.standard.nebula.content.featured.view.views.helpers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

fun Modifier.clearContentDescription(): Modifier = this.then(
    Modifier.clearAndSetSemantics { 
        contentDescription = "" // explicitly set to empty
    },
)

@Suppress("unused")
fun Modifier.conditional(condition: Boolean, ifTrue: Modifier.() -> Modifier, ifFalse: (Modifier.() -> Modifier)? = null): Modifier {
    return if (condition) {
        // ifTrue is applied to a fresh Modifier and then appended, so the lambda cannot read or
        // drop the existing chain.
        then(ifTrue(Modifier))
    } else {
        // When ifFalse is absent, the receiver is returned unchanged.
        ifFalse?.let { then(it(Modifier)) } ?: this
    }
}
