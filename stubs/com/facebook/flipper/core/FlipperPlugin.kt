// Stand-in for Flipper's com.facebook.flipper.core.FlipperPlugin (flipper): a plugin known by its
// id.
package com.facebook.flipper.core

interface FlipperPlugin {
    val id: String
}
