// Stand-in for Flipper's layout inspector descriptor mapping (flipper): the default mapping the
// app passes to InspectorFlipperPlugin.
package com.facebook.flipper.plugins.inspector

class DescriptorMapping private constructor() {
    companion object {
        @JvmStatic
        fun withDefaults() = DescriptorMapping()
    }
}
