/*
 * Gives shared spacing constants for the featured layouts and a composable helper that reads a
 * boolean resource.
 */
package tv.standard.nebula.content.featured.view.views.composables

import androidx.annotation.BoolRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

const val SPACE_BEFORE_AFTER_CHIPS = 24
const val SPACE_BETWEEN_RAILS = 32
const val SPACE_BETWEEN_HEADER_RAIL_ITEMS = 12

/**
 * Reads the resource through LocalContext, so it can only be called inside composition and returns
 * the value that matches that context's configuration.
 */
@Composable
fun getBooleanResource(@BoolRes id: Int): Boolean {
    val context = LocalContext.current
    return context.resources.getBoolean(id)
}
